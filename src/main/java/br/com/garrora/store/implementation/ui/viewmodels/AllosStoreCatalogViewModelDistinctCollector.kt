package br.com.garrora.store.implementation.ui.viewmodels

import br.com.garrora.store.implementation.ui.states.AllosStoreUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Lambda do flatMapLatest interno da busca.
 * Aplica o termo buscado a cada estado emitido pelo catálogo. */
internal class AllosStoreCatalogViewModelDistinctCollector(
    private val model: AllosStoreCatalogViewModel
) {
    fun invoke(search: String): Flow<AllosStoreUiState> {
        // Every catalog emission is filtered again, so a catalog reload keeps the active term
        // applied.
        return model.storeCatalogState.map { state ->
            model.filterStoreCatalog(state, search)
        }
    }
}
