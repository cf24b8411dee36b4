package br.com.garrora.costumer.features.benefits.implementation.rules.model.rules

import androidx.annotation.Keep
import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.BenefitHowItWorksDomain
import com.google.gson.annotations.SerializedName

@Keep
data class BenefitHowItWorks(
    @SerializedName("items") val items: List<HowItWorksItem>,
    @SerializedName("text") val text: String,
    @SerializedName("title") val title: String
){

    /**
     * Arguments go as items, text, title; text and title are both strings, so swapping them would
     * still compile.
     */
    fun toDomain() = BenefitHowItWorksDomain(
        items.map { it.toDomain() },
        text,
        title
    )
}
