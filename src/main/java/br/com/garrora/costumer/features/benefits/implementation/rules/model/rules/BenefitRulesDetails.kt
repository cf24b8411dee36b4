/*
 * Gson fills the private text and title fields by reflection; the class declares no accessors or
 * conversion.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.model.rules

import com.google.gson.annotations.SerializedName

class BenefitRulesDetails {
    @SerializedName("text")
    private var details: String? = null
    @SerializedName("title")
    private var title: String? = null
}
