/*
 * Gson reads one non-ranked component; filterBenefitComponentNonRanked keeps it only when type is
 * non-null and visibility is ALWAYS.
 */
package br.com.garrora.customer.model.benefit.benefitremotecontroller

import com.google.gson.annotations.SerializedName

data class BenefitComponentNonRanked(
    @SerializedName("type")
    val type: BenefitTypeNonRanked?,
    @SerializedName("visibility")
    val visibility: BenefitVisibility,
)
