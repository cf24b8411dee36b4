/*
 * Gson-parsed FAQ answer body; every field defaults to null, so any key may be absent.
 */
package br.com.garrora.customer.model.benefit.rules

import com.google.gson.annotations.SerializedName

class BenefitFaqData(
    @SerializedName("list")
    val list: List<BenefitFaqList>? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("text")
    val text: String? = null
)
