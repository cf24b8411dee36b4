package br.com.garrora.store.implementation.ui.viewmodels

import br.com.garrora.store.implementation.ui.states.AllosStoreUiState

/**
 * Lambda do onEach aplicado ao resultado da busca.
 * Assim que um estado do catálogo filtrado é emitido, isSearching volta a false.
 */
internal class AllosStoreCatalogViewModelSearchingReset(
    private val model: AllosStoreCatalogViewModel
) {
    suspend fun invoke(state: AllosStoreUiState) {
        // This runs on every filtered emission, so later catalog updates also leave isSearching
        // false.
        model._isSearching.value = false
    }
}
