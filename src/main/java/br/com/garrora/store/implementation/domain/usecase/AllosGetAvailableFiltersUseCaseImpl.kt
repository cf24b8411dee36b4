/*
 * Implements the available-filters contract by passing the call straight to the stores
 * repository's getFilters, with no mapping, caching or error handling of its own.
 */
package br.com.garrora.store.implementation.domain.usecase

import br.com.garrora.store.implementation.domain.model.AllosFilter
import br.com.garrora.store.implementation.domain.repository.AllosStoresRepository

class AllosGetAvailableFiltersUseCaseImpl(
    val storesRepository: AllosStoresRepository
) : AllosGetAvailableFiltersUseCase {
    override suspend fun invoke(): List<AllosFilter> = storesRepository.getFilters()
}
