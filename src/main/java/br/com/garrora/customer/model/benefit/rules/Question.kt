/*
 * FAQ question pairing a TypeEnumFaq type and title with the BenefitFaqData holding its answer.
 */
package br.com.garrora.customer.model.benefit.rules

import com.google.gson.annotations.SerializedName

data class Question(
    @SerializedName("type")
    val type: br.com.garrora.customer.model.benefit.rules.TypeEnumFaq,
    @SerializedName("title")
    val title: String,
    @SerializedName("data")
    val data: br.com.garrora.customer.model.benefit.rules.BenefitFaqData
)
