package br.com.garrora.store.implementation.ui.viewmodels

import androidx.lifecycle.viewModelScope
import br.com.garrora.store.implementation.ui.actions.Action
import br.com.garrora.store.implementation.ui.events.AllosStoreEventType
import br.com.garrora.store.implementation.ui.states.AllosStoreUiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/*
 * Lambda do onStart do uiState.
 * Garante o loading inicial, limpa o último evento processado,
 * dispara a ação de buscar o catálogo e carrega a barra de tipos.
 */
internal class AllosStoreCatalogViewModelInitializer(
    private val model: AllosStoreCatalogViewModel,
) {
    suspend fun invoke(collector: FlowCollector<AllosStoreUiState>) {
        // Loading is set before the catalog action is dispatched, so collection starts from a
        // loading state instead of an earlier catalog.
        model.storeCatalogState.value = AllosStoreUiState.Loading.INSTANCE

        // Each start of collection loads the categories with the catalog.
        model.lastProcessEvent.value = AllosStoreEventType.LoadCategories.INSTANCE

        model.onStoreCatalogAction(Action.GetStoreCatalog.INSTANCE)

        // The type bar loads in viewModelScope, so invoke does not wait for it.
        model.viewModelScope.launch {
            model.getTypeNavBar()
        }
    }
}
