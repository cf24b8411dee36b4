package br.com.garrora.costumer.features.benefits.implementation.rules.model.rules

import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.BenefitRulesDomain
import com.google.gson.annotations.SerializedName

data class BenefitRules(
    @SerializedName("faq")
    val benefitRulesFAQ: BenefitRulesFAQ,
    @SerializedName("rulesCarousel")
    val rulesCarousel: BenefitRulesCarousel,
    @SerializedName("howItWorks")
    val benefitHowItWorks: BenefitHowItWorks,
    @SerializedName("regulationLink")
    val regulationLink: String) {

    /**
     * Each nested section converts its own children. An exception from any one of them aborts the
     * whole rules conversion.
     */
    fun toDomain() = BenefitRulesDomain(
        benefitRulesFAQ.toDomain(),
        rulesCarousel.toDomain(),
        benefitHowItWorks.toDomain(),
        regulationLink
    )
}
