/*
 * Routes each filter action to work on the view model. Selecting, clearing, applying and reloading
 * each start their suspend handler in a new coroutine on viewModelScope, so that work is cancelled
 * along with the view model. Load instead first marks the state as loading, then hands
 * loadFilters, loadFiltersError and onLoadFiltersFailed to Resource.launchResource on the same
 * scope.
 */
package br.com.garrora.store.implementation.ui.screens.filters

import androidx.lifecycle.viewModelScope
import br.com.garrora.bifrost.shared.data.Resource
import br.com.garrora.store.implementation.ui.screens.filters.actions.AllosFilterAction
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun AllosFilterViewModel.dispatchAction(action: AllosFilterAction) {
    when (action) {
        is AllosFilterAction.OnFilterSelected -> {
            viewModelScope.launch {
                onFilterSelected(action)
            }
        }

        is AllosFilterAction.OnClearFilters -> {
            viewModelScope.launch {
                clearFilters()
            }
        }

        is AllosFilterAction.OnApplyFilters -> {
            viewModelScope.launch {
                applyFilters()
            }
        }

        AllosFilterAction.Reload -> {
            viewModelScope.launch {
                reloadFilters()
            }
        }

        AllosFilterAction.Load.INSTANCE -> {
            // The state is set before the launch, so observers see LOADING before any result from
            // loadFilters can replace it.
            state.update {
                it.copy(viewStates = ViewStates(Status.LOADING, null, null))
            }

            Resource.launchResource(
                viewModelScope,
                { loadFilters() },
                { loadFiltersError() },
                { onLoadFiltersFailed() },
            )
        }
    }
}
