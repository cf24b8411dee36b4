/*
 * Wraps the Gson-parsed list of Perenial items found under the perenialBenefits key.
 */
package br.com.garrora.customer.model.benefit

import com.google.gson.annotations.SerializedName

data class PerenialBenefits(
    @SerializedName("perenialBenefits")
    val perenialBenefits: List<PerenialItem>
)
