/*
 * Suspends while the repository's api loads the benefit rules.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.benefitrules

suspend fun BenefitRulesComponentViewModel.fetchBenefitRules() =
    benefitRulesRepository.api.getBenefitRules()
