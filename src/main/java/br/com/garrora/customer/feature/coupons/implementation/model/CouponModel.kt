package br.com.garrora.customer.feature.coupons.implementation.model

import androidx.annotation.Keep
import br.com.garrora.customer.feature.coupons.implementation.domain.CouponDomain
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class CouponModel(
    @SerializedName("id") val id: Int,
    @SerializedName("status") val status: String = "",
    @SerializedName("couponCode") val couponCode: String = "",
    @SerializedName("expirationDate") val expirationDate: Date = Date(),
    @SerializedName("pickupLocation") val pickupLocation: String = "",
    @SerializedName("benefit") val benefit: BenefitModel = BenefitModel(),
    @SerializedName("externalCode") val externalCode: String = "",
    @SerializedName("externalCodePassword") val externalCodePassword: String = "",
    @SerializedName("fixedCode") val fixedCode: String = "",
    @SerializedName("isCopyable") val isCopyable: Boolean = false,
    @SerializedName("remainingDays") val remainingDays: Int = 0,
    @SerializedName("expiringSoon") val expiringSoon: Boolean = false,
    @SerializedName("dateConsumed") val dateConsumed: Date? = null
) {
    /**
     * Arguments are positional, so their order must match the CouponDomain constructor. Swapping
     * two neighbouring String fields here would still compile but would silently exchange their
     * values.
     */
    fun toDomain() = CouponDomain(
        id, status, couponCode, expirationDate, pickupLocation, benefit.toDomain(),
        externalCode, externalCodePassword, fixedCode, isCopyable, remainingDays, expiringSoon, dateConsumed
    )
}
