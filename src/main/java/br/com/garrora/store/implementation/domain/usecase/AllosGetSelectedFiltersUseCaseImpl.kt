/*
 * Implements the selected-filters contract around a stores repository, with no class body of its
 * own.
 */
package br.com.garrora.store.implementation.domain.usecase

import br.com.garrora.store.implementation.domain.repository.AllosStoresRepository

class AllosGetSelectedFiltersUseCaseImpl(
    val repository: AllosStoresRepository
) : AllosGetSelectedFiltersUseCase
