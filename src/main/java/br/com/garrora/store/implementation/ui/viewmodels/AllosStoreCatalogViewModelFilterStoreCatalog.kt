package br.com.garrora.store.implementation.ui.viewmodels

import br.com.garrora.store.implementation.ui.model.AllosStoreGroupUi
import br.com.garrora.store.implementation.ui.states.AllosStoreUiState

/**
 * Keeps the stores whose name contains the search term (case and surrounding blanks ignored),
 * dropping empty groups. States other than Success pass through.
 */
internal fun AllosStoreCatalogViewModel.filterStoreCatalog(state: AllosStoreUiState, search: String): AllosStoreUiState {
    if (state !is AllosStoreUiState.Success) return state
    val term = search.trim()
    @Suppress("UNCHECKED_CAST")
    val groups = (state.data as List<AllosStoreGroupUi>)
        .map { group -> group.copy(stores = group.stores.filter { it.name.contains(term, ignoreCase = true) }) }
        .filter { it.stores.isNotEmpty() }
    return if (groups.isEmpty()) AllosStoreUiState.NoResults(term) else AllosStoreUiState.SearchResult(ArrayList(groups))
}
