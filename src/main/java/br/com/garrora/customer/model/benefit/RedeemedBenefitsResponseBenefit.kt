/*
 * Describes one redeemed benefit as Gson parses it: store, image, description, coupon id,
 * promotion flag and type.
 */
package br.com.garrora.customer.model.benefit

import com.google.gson.annotations.SerializedName

/**
 * benefitType is nullable, and Gson usually builds objects without running Kotlin defaults, so a
 * missing key can leave null rather than UNKNOWN.
 */
data class RedeemedBenefitsResponseBenefit(
    @SerializedName("image")
    val image: String,
    @SerializedName("isPromotion")
    val isPromotion: Boolean,
    @SerializedName("storeName")
    val storeName: String,
    @SerializedName("benefitType")
    val benefitType: BenefitType? = BenefitType.UNKNOWN,
    @SerializedName("description")
    val description: String,
    @SerializedName("couponId")
    val couponId: Int
)
