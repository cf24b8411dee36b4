/*
 * Gathers the options each active filter reports as selected, saves them in Hawk under
 * "saved_filters" for the mark use case to read back, and folds them into one
 * AllosSelectedFiltersDomain whose fields depend on each option's tag.
 */
package br.com.garrora.store.implementation.domain.usecase

import br.com.garrora.store.implementation.domain.model.AllosFilter
import br.com.garrora.store.implementation.domain.model.AllosFilterOption
import br.com.garrora.store.implementation.domain.model.AllosSelectedFiltersDomain
import br.com.garrora.store.implementation.domain.repository.AllosStoresRepository
import com.orhanobut.hawk.Hawk

class AllosApplySelectedFiltersUseCaseImpl(
    private val filterRepository: AllosStoresRepository
) : AllosApplySelectedFiltersUseCase {

    override suspend fun invoke(activeFilters: List<AllosFilter>): AllosSelectedFiltersDomain {
        val selectedFilters = mutableListOf<AllosFilterOption>().also { selected ->
            activeFilters.forEach { filter ->
                filter.run { selected.addAll(filterOperation.getSelected(filter.options)) }
            }
        }

        // Persist the selected options so they can be marked again later
        Hawk.put("saved_filters", selectedFilters)

        return AllosSelectedFiltersDomain().also { selectedFiltersValues ->
            var selectedFiltersCount = 0
            // Options are applied in list order, so if several carry the department or sort tag,
            // the last one's values stay in those fields.
            selectedFilters.forEach { filterOption ->
                when (filterOption.tag) {
                    "departmentHash" -> {
                        selectedFiltersValues.categorySelected = filterOption.label
                        selectedFiltersValues.departmentHash = filterOption.value.toString()
                    }
                    "sort" -> selectedFiltersValues.sort = filterOption.value.toString()
                    else -> {
                        selectedFiltersValues.params =
                            selectedFiltersValues.params + (filterOption.tag to filterOption.isSelected)
                    }
                }
                // Every option is counted, whatever its tag: one department, one sort and two
                // other options give an activeFiltersCount of 4.
                selectedFiltersCount += 1
            }

            selectedFiltersValues.activeFiltersCount = selectedFiltersCount
        }
    }
}
