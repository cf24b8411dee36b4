package br.com.garrora.costumer.features.benefits.implementation.rules.data

import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.BenefitRulesDomain

/**
 * The benefit rules: how it works, the categories' carousel, the FAQ and the regulation link.
 */
interface BenefitRulesRepository {
    suspend fun loadBenefitRules(): BenefitRulesDomain
}
