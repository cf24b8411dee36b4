/*
 * Groups the benefits redeemed under one date string, as one entry of a Gson-parsed response.
 */
package br.com.garrora.customer.model.benefit

import com.google.gson.annotations.SerializedName

data class RedeemedBenefitsResponseItem(
    @SerializedName("date")
    val date: String,
    @SerializedName("benefits")
    val benefits: List<RedeemedBenefitsResponseBenefit>
)
