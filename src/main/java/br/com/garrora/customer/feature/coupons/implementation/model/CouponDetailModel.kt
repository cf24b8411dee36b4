/*
 * Parses a coupon detail reply into a benefit and an optional coupon, then merges both into one
 * domain object.
 */
package br.com.garrora.customer.feature.coupons.implementation.model

import androidx.annotation.Keep
import br.com.garrora.customer.feature.coupons.implementation.domain.CouponDetailDomain
import com.google.gson.annotations.SerializedName

@Keep
data class CouponDetailModel(

    @SerializedName("benefit")
    val benefit: BenefitModel = BenefitModel(),

    @SerializedName("coupon")
    val coupon: CouponInfoModel? = null
) {
    /**
     * A missing coupon passes through as null rather than failing; the benefit is always mapped.
     */
    fun toDomain(): CouponDetailDomain {
        return CouponDetailDomain(
            benefit.toDomain(),
            coupon?.toInfoDomain()
        )
    }
}
