package br.com.garrora.customer.feature.coupons.implementation.model

import androidx.annotation.Keep
import br.com.garrora.customer.feature.coupons.implementation.domain.MakeCouponResponseDomain
import com.google.gson.annotations.SerializedName

@Keep
data class MakeCouponResponseModel(
    @SerializedName("coupon") val coupon: MakeCouponModel,
) {
    fun toDomain() = MakeCouponResponseDomain(coupon.toDomain())
}
