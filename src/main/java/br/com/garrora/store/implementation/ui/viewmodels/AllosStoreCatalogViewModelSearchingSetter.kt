package br.com.garrora.store.implementation.ui.viewmodels

/**
 * Lambda do onEach aplicado ao termo de busca antes do debounce.
 * Marca isSearching = true assim que um novo termo chega, se ainda não estiver marcado.
 */
internal class AllosStoreCatalogViewModelSearchingSetter(
    private val model: AllosStoreCatalogViewModel
) {
    suspend fun invoke(query: String) {
        // While a search is already marked as running, the flag is not written again.
        if (!model._isSearching.value) {
            model._isSearching.value = true
        }
    }
}
