/*
 * Gson model for the how-it-works section: a title, an intro text and its HowItWorksItem entries.
 */
package br.com.garrora.customer.model.benefit.rules

import com.google.gson.annotations.SerializedName

data class BenefitHowItWorks(
    @SerializedName("items")
    val items: List<br.com.garrora.customer.model.benefit.rules.HowItWorksItem>,
    @SerializedName("text")
    val text: String,
    @SerializedName("title")
    val title: String
)
