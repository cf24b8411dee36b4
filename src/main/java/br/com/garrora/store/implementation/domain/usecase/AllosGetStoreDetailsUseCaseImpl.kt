/*
 * Implements the store-details contract by passing the store id unchanged to the repository's
 * getStoreDetails and returning its result as is, so any exception it throws reaches the caller.
 */
package br.com.garrora.store.implementation.domain.usecase

import br.com.garrora.store.implementation.domain.model.AllosStoreDetailsDomain
import br.com.garrora.store.implementation.domain.repository.AllosStoresRepository

class AllosGetStoreDetailsUseCaseImpl(
    val repository: AllosStoresRepository
) : AllosGetStoreDetailsUseCase {
    override suspend fun invoke(storeId: String): AllosStoreDetailsDomain = repository.getStoreDetails(storeId)
}
