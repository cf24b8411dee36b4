/*
 * Holds the Gson-parsed reply to burning a coupon, read from its "coupon" key, and turns it into a
 * domain value that keeps only that coupon's id.
 */
package br.com.garrora.customer.feature.coupons.implementation.model

import androidx.annotation.Keep
import br.com.garrora.customer.feature.coupons.implementation.domain.CouponIdDomain
import com.google.gson.annotations.SerializedName

@Keep
data class CouponBurnResponseModel(

    @SerializedName("coupon")
    val coupon: CouponCodeModel
) {
    fun toDomain(): CouponIdDomain {
        return CouponIdDomain(coupon.id)
    }
}
