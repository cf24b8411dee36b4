package br.com.garrora.costumer.features.benefits.implementation.rules.usecase

import br.com.garrora.costumer.features.benefits.implementation.rules.data.BenefitRulesRepository

/**
 * Loads the rules from the repository as they are.
 */
class LoadBenefitRulesUseCaseImpl(
    val repository: BenefitRulesRepository,
) : LoadBenefitRulesUseCase {
    override suspend fun invoke() = repository.loadBenefitRules()
}
