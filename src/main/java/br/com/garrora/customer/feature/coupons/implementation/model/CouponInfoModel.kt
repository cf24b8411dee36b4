/*
 * Describes one coupon as Gson parses it from the JSON keys named in each @SerializedName.
 * toInfoDomain copies every field into a CouponInfoDomain, in declaration order.
 */
package br.com.garrora.customer.feature.coupons.implementation.model

import androidx.annotation.Keep
import br.com.garrora.customer.feature.coupons.implementation.domain.CouponInfoDomain
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class CouponInfoModel(

    @SerializedName("id")
    val id: Int,

    @SerializedName("status")
    val status: String = "",

    @SerializedName("couponCode")
    val couponCode: String = "",

    @SerializedName("expirationDate")
    val expirationDate: Date = Date(),

    @SerializedName("pickupLocation")
    val pickupLocation: String = "",

    @SerializedName("externalCode")
    val externalCode: String = "",

    @SerializedName("externalCodePassword")
    val externalCodePassword: String = "",

    @SerializedName("fixedCode")
    val fixedCode: String = "",

    @SerializedName("isCopyable")
    val isCopyable: Boolean = false,

    @SerializedName("remainingDays")
    val remainingDays: Int = 0,

    @SerializedName("expiringSoon")
    val expiringSoon: Boolean = false,

    @SerializedName("dateConsumed")
    val dateConsumed: Date? = null
) {
    /**
     * Arguments are passed by position, so their order must match CouponInfoDomain's constructor;
     * dateConsumed stays null when the reply has no value for it.
     */
    fun toInfoDomain(): CouponInfoDomain {
        return CouponInfoDomain(
            id,
            status,
            couponCode,
            expirationDate,
            pickupLocation,
            externalCode,
            externalCodePassword,
            fixedCode,
            isCopyable,
            remainingDays,
            expiringSoon,
            dateConsumed,
        )
    }
}
