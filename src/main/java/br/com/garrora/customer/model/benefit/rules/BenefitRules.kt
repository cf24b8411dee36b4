/*
 * Root of the benefit rules payload, joining the FAQ, rules carousel and how-it-works sections
 * with a regulation link; Kotlin names differ from the JSON keys.
 */
package br.com.garrora.customer.model.benefit.rules

import com.google.gson.annotations.SerializedName

data class BenefitRules(
    @SerializedName("faq")
    val benefitRulesFAQ: BenefitRulesFAQ,
    @SerializedName("rulesCarousel")
    val rulesCarousel: BenefitRulesCarousel,
    @SerializedName("howItWorks")
    val benefitHowItWorks: BenefitHowItWorks,
    @SerializedName("regulationLink")
    val regulationLink: String
)
