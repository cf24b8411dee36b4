package br.com.garrora.customer.model.marketplace.benefit

import com.google.gson.annotations.SerializedName

/**
 * The benefits the cart may take and the ones already applied to it.
 */
data class BenefitCheckoutResponse(
    @SerializedName("benefits")
    val benefits: List<Benefit> = emptyList(),
    @SerializedName("selectedBenefits")
    val selectedBenefits: List<SelectedBenefit>? = null
)
