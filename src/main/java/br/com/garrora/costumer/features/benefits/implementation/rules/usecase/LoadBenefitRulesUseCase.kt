package br.com.garrora.costumer.features.benefits.implementation.rules.usecase

import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.BenefitRulesDomain

/**
 * Callers ask it as a function (useCase()).
 */
interface LoadBenefitRulesUseCase {
    suspend operator fun invoke(): BenefitRulesDomain
}
