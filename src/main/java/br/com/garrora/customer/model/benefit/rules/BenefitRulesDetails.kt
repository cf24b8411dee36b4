/*
 * Title and details pair; details is read from the JSON key text.
 */
package br.com.garrora.customer.model.benefit.rules

import com.google.gson.annotations.SerializedName

class BenefitRulesDetails(
    @SerializedName("title")
    val title: String,
    @SerializedName("text")
    val details: String
)
