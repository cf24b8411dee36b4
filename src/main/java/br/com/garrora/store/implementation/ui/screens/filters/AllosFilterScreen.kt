/*
 * Renders the store filter screen from the filter view model's state and passes the view model's
 * one-shot events to handleAllosFilterEvent for navigation and tracking. The screen collects
 * uiState and, by filterState.status, shows a spinner, an error screen or one section per
 * AllosFilter. The top and bottom bar buttons call view model methods directly. Each option tap
 * sends an AllosFilterAction.OnFilterSelected, so selection lives in the view model and the UI
 * only mirrors option.isSelected.
 */
package br.com.garrora.store.implementation.ui.screens.filters

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import br.com.garrora.store.implementation.domain.model.AllosFilter
import br.com.garrora.store.implementation.domain.model.AllosFilterCategory
import br.com.garrora.store.implementation.domain.model.AllosFilterSelectionType
import br.com.garrora.store.implementation.navigation.AllosNavigationIntentFactory
import br.com.garrora.store.implementation.navigation.AllosStoreNavigator
import br.com.garrora.store.implementation.navigation.StoreRouteArgumentSanitizer
import br.com.garrora.store.implementation.tracking.StoreTrackingViewModel
import br.com.garrora.store.implementation.ui.events.AllosStoreObserveAsEvents
import br.com.garrora.store.implementation.ui.screens.filters.actions.AllosFilterAction
import co.callarel.apolo.core.components.errorscreen.AllosErrorScreen
import co.callarel.apolo.core.components.viewstate.Status
import com.google.gson.Gson
import org.koin.androidx.compose.koinViewModel

/**
 * The filter screen of the store graph: departments, sort order and resources; applying sends the
 * chosen filters back to the catalog.
 */
@Composable
internal fun AllosFilterScreen(navigator: AllosStoreNavigator) {
    // Both view models are resolved through Koin, so their lifetime follows the current
    // ViewModelStoreOwner rather than this composition.
    val viewModel = koinViewModel<AllosFilterViewModel>()
    val trackingViewModel = koinViewModel<StoreTrackingViewModel>()
    // remember keeps one Gson and one sanitizer across recompositions, so the event handler gets
    // the same instances each time.
    val gson = remember { Gson() }
    val sanitizer = remember { StoreRouteArgumentSanitizer(AllosNavigationIntentFactory()) }
    val state by viewModel.uiState.collectAsState()

    // Events are handled as they arrive rather than read from state; each one goes to
    // handleAllosFilterEvent with the navigator, tracking view model, Gson and sanitizer.
    AllosStoreObserveAsEvents(viewModel.events) { event ->
        handleAllosFilterEvent(event, navigator, trackingViewModel, gson, sanitizer)
    }

    Scaffold(
        topBar = {
            Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // Back goes through the view model instead of calling the navigator here.
                TextButton(onClick = viewModel::onNavigateBack) { Text("Voltar") }
                Text("Filtros", fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                // The clear action appears only while the state reports at least one selected
                // filter.
                if (state.hasSelectedFilters) {
                    TextButton(onClick = viewModel::clearFilters) { Text("Limpar") }
                }
            }
        },
        bottomBar = {
            Button(
                onClick = viewModel::applyFilters,
                modifier = Modifier.fillMaxWidth().padding(16.dp)
            ) { Text("Aplicar filtros") }
        }
    ) { paddingValues ->
        when (state.filterState.status) {
            // The error screen replaces the list but keeps the top and bottom bars, so apply and
            // back stay reachable.
            Status.ERROR -> AllosErrorScreen(modifier = Modifier.padding(paddingValues))
            Status.SUCCESS -> LazyColumn(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
                // No key is given, so rows are identified by their position in state.filters.
                items(state.filters) { filter -> AllosFilterSection(filter, viewModel) }
            }
            else -> Box(modifier = Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
                // Any status other than ERROR or SUCCESS falls through to this spinner.
                CircularProgressIndicator()
            }
        }
    }
}

/**
 * Draws one filter's title and its options. Each click only reports the filter and option to the
 * view model, which decides the new selection.
 */
@Composable
private fun AllosFilterSection(filter: AllosFilter, viewModel: AllosFilterViewModel) {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(
            when (filter.category) {
                // The when has no else, so every AllosFilterCategory needs a title here, or this
                // stops compiling.
                AllosFilterCategory.DEPARTMENTS -> "Departamentos"
                AllosFilterCategory.SORT -> "Ordenar por"
                AllosFilterCategory.RESOURCES -> "Exibir"
            },
            fontWeight = FontWeight.Bold
        )
        // Options are laid out eagerly inside a single lazy item, so a long option list is not
        // virtualised.
        filter.options.forEach { option ->
            val onClick = { viewModel.onFilterSelected(AllosFilterAction.OnFilterSelected(filter, option)) }
            Row(
                modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // SINGLE_CHOICE gets a radio button and every other selection type gets a
                // checkbox; enforcing a single choice is left to the view model.
                if (filter.selectionType == AllosFilterSelectionType.SINGLE_CHOICE) {
                    RadioButton(selected = option.isSelected, onClick = onClick)
                } else {
                    // The new checked value is ignored; the view model works out the toggle from
                    // the action.
                    Checkbox(checked = option.isSelected, onCheckedChange = { onClick() })
                }
                Text(option.label)
            }
        }
    }
}
