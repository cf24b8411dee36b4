/*
 * Narrows the store catalog to one category. It marks only the matching category as selected and
 * publishes the catalog groups whose stores match the category text, dropping groups left empty.
 * All of its state lives on the view model.
 */
package br.com.garrora.store.implementation.ui.viewmodels

import br.com.garrora.store.implementation.ui.actions.Action
import br.com.garrora.store.implementation.ui.events.AllosStoreEventType
import br.com.garrora.store.implementation.ui.model.AllosStoreCategoryUi
import br.com.garrora.store.implementation.ui.states.AllosStoreUiState

class ApplyFilterByCategoryHandler (private val model: AllosStoreCatalogViewModel, private val action: Action){

    suspend operator fun invoke() {
        model.lastProcessEvent.value = AllosStoreEventType.ClearFilters.INSTANCE
        val categories = model.categoryState.value.categories
        // The action must be an ApplyFilterByCategory, and its id picks the selection: with id 3,
        // only the category whose id is 3 gets isSelected true.
        val categoryType = (action as Action.ApplyFilterByCategory).id
        val updatedCategories = categories.map { category ->
            AllosStoreCategoryUi(
                id = category.id,
                name = category.name,
                isSelected = categoryType == category.id
            )
        }
        // closeState goes true here and back to false at the end, so categoryState observers see
        // true only between these two writes.
        model.categoryState.value = model.categoryState.value.copy(
            categories = updatedCategories,
            closeState = true
        )
        val selectedCategory = action.category
        // Keeps only the stores whose category contains the selected one, then drops empty groups
        val filtered = model.storeCatalogGroups.value.map { group ->
            group.copy(stores = group.stores.filter { store ->
                store.category.lowercase().contains(selectedCategory.lowercase(), true)
            })
        }.filter { group -> group.stores.isNotEmpty() }
        // Only the displayed state changes and storeCatalogGroups is never written, so each filter
        // starts from the full catalog.
        model.storeCatalogState.value = AllosStoreUiState.Success(filtered)
        model.categoryState.value = model.categoryState.value.copy(
            closeState = false
        )
    }
}
