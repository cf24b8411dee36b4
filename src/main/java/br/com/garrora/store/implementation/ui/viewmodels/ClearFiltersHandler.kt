/*
 * Resets the view model's selected filters to a new AllosSelectedFiltersDomain and deletes the
 * Hawk entry stored under "saved_filters".
 */
package br.com.garrora.store.implementation.ui.viewmodels

import br.com.garrora.store.implementation.domain.model.AllosSelectedFiltersDomain
import com.orhanobut.hawk.Hawk

class ClearFiltersHandler(private val model: AllosStoreCatalogViewModel){
    suspend operator fun invoke() {
        model.selectedFilters.value = AllosSelectedFiltersDomain()
        // Removes the persisted filters
        Hawk.delete("saved_filters")
    }
}
