/*
 * Gson reads one ranked component; filterBenefitComponentRanked drops it when type is null or
 * visibility isn't ALWAYS.
 */
package br.com.garrora.customer.model.benefit.benefitremotecontroller

import com.google.gson.annotations.SerializedName

data class BenefitComponentRanked(
    @SerializedName("type")
    val type: BenefitTypeRanked?,
    @SerializedName("visibility")
    val visibility: BenefitVisibility,
)
