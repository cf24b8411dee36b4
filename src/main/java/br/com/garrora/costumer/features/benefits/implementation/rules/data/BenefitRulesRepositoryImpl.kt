package br.com.garrora.costumer.features.benefits.implementation.rules.data

import br.com.garrora.costumer.features.benefits.implementation.rules.service.NewBenefitApi

class BenefitRulesRepositoryImpl(
    val api: NewBenefitApi,
) : BenefitRulesRepository {
    /**
     * Converts the API response to the domain model. Errors from getBenefitRules are not caught
     * and reach the caller.
     */
    override suspend fun loadBenefitRules() = api.getBenefitRules().toDomain()
}
