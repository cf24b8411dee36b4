/*
 * Holds a single coupon id read from JSON and maps it to MakeCouponDomain.
 */
package br.com.garrora.customer.feature.coupons.implementation.model

import androidx.annotation.Keep
import br.com.garrora.customer.feature.coupons.implementation.domain.MakeCouponDomain
import com.google.gson.annotations.SerializedName

@Keep
data class MakeCouponModel(
    @SerializedName("id") val id: Int,
) {
    fun toDomain() = MakeCouponDomain(id)
}
