/*
 * Contract for loading the benefits tied to one store, called like a function.
 */
package br.com.garrora.costumer.features.benefits.shared.usecase

import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitDomain

interface GetBenefitsByStoreIdUseCase {
    suspend operator fun invoke(storeUniversalId: String): List<AllosBenefitDomain>
}
