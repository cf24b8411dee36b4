/*
 * Restores the selection state saved by the apply use case: null input gives an empty list,
 * filters come back untouched when Hawk holds no saved options, and otherwise each filter is
 * returned after markSelected with the saved list.
 */
package br.com.garrora.store.implementation.domain.usecase

import br.com.garrora.store.implementation.domain.model.AllosFilter
import br.com.garrora.store.implementation.domain.model.AllosFilterOption
import br.com.garrora.store.implementation.domain.repository.AllosStoresRepository
import com.orhanobut.hawk.Hawk

class AllosMarkSelectedFiltersUseCaseImpl(
    private val filterRepository: AllosStoresRepository
) : AllosMarkSelectedFiltersUseCase {

    override suspend fun invoke(filters: List<AllosFilter>?): List<AllosFilter> {
        if (filters == null) {
            return emptyList()
        }

        // A missing key and an empty saved list are treated alike.
        val selectedOptions = Hawk
            .get<List<AllosFilterOption>>("saved_filters", emptyList())
            .takeIf { it.isNotEmpty() }
            ?: return filters

        return filters.map { filter ->
            filter.markSelected(selectedOptions)
        }
    }
}
