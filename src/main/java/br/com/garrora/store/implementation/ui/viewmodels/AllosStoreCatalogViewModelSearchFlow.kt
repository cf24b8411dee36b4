package br.com.garrora.store.implementation.ui.viewmodels

import androidx.compose.runtime.snapshotFlow
import br.com.garrora.store.implementation.ui.states.AllosStoreUiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach

/*
 * Lambda capturada no flatMapLatest da busca.
 * Se a query estiver vazia: emite o estado base da lista.
 * Senão: observa o termo de busca com debounce de 500 ms, marca isSearching
 * enquanto a busca roda e aplica o termo sobre o estado do catálogo.
 */
internal class AllosStoreCatalogViewModelSearchFlow(
    private val model: AllosStoreCatalogViewModel
) {
    suspend fun invoke(collector: FlowCollector<AllosStoreUiState>, query: String) {
        // A blank or whitespace-only query skips the search pipeline and forwards the catalog
        // state unfiltered.
        if (query.isBlank()) {
            collector.emitAll(model.storeCatalogState)
        } else {
            val searchingSetter = AllosStoreCatalogViewModelSearchingSetter(model)
            val searchingReset = AllosStoreCatalogViewModelSearchingReset(model)
            val searchCollector = AllosStoreCatalogViewModelDistinctCollector(model)

            val sourceFlow = snapshotFlow { model.searchText }

            // isSearching is set before the 500 ms debounce so it turns true on the first
            // keystroke. flatMapLatest drops the filter for an older term once a newer one gets
            // through.
            collector.emitAll(
                sourceFlow
                    .distinctUntilChanged()
                    .onEach { searchingSetter.invoke(it) }
                    .debounce(500)
                    .flatMapLatest { search -> searchCollector.invoke(search) }
                    .onEach { searchingReset.invoke(it) }
            )
        }
    }
}
