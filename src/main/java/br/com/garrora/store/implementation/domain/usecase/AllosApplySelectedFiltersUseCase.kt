/*
 * Declares a suspending, invokable contract that turns a list of active filters into one
 * selected-filters domain value.
 */
package br.com.garrora.store.implementation.domain.usecase

import br.com.garrora.store.implementation.domain.model.AllosFilter
import br.com.garrora.store.implementation.domain.model.AllosSelectedFiltersDomain

interface AllosApplySelectedFiltersUseCase {
    suspend operator fun invoke(activeFilters: List<AllosFilter>): AllosSelectedFiltersDomain
}
