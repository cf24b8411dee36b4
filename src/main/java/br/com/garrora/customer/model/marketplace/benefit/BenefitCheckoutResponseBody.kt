package br.com.garrora.customer.model.marketplace.benefit

import com.google.gson.annotations.SerializedName

/**
 * The answer to applying a benefit: the benefits now applied to the cart.
 */
data class BenefitCheckoutResponseBody(
    @SerializedName("selectedBenefits")
    val selectedBenefits: List<SelectedBenefit>? = null,
    @SerializedName("couponId")
    val couponId: String = ""
)
