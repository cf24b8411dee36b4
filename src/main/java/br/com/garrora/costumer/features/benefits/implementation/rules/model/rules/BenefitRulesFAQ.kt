package br.com.garrora.costumer.features.benefits.implementation.rules.model.rules

import androidx.annotation.Keep
import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.BenefitRulesFAQDomain
import com.google.gson.annotations.SerializedName

@Keep
data class BenefitRulesFAQ(
    @SerializedName("questions")
    val questions: List<Question>,
    @SerializedName("title")
    val title: String) {

    /**
     * Questions keep their received order. Each question turns its type into a numeric code when
     * it converts itself.
     */
    fun toDomain() = BenefitRulesFAQDomain(
        questions.map { it.toDomain() },
        title
    )
}
