/*
 * Splits the catalog into a stateful entry point and a stateless screen. The entry point takes its
 * view models and outside navigators from Koin and collects the view model's flows into plain
 * values. It also passes each one-off event to an event handler. The stateless screen draws only
 * from its parameters. It reports gestures as Actions through one callback, while search edits
 * have their own callback. Taps on a store, WhatsApp or phone send a tracking action before the
 * navigation action.
 */
package br.com.garrora.store.implementation.ui.screens.catalog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.LinkAppFeatureNavigation
import br.com.garrora.navigation.WebViewNavigation
import br.com.garrora.store.implementation.domain.model.AllosSelectedFiltersDomain
import br.com.garrora.store.implementation.navigation.AllosNavigationIntentFactory
import br.com.garrora.store.implementation.navigation.AllosStoreNavigator
import br.com.garrora.store.implementation.navigation.StoreRouteArgumentSanitizer
import br.com.garrora.store.implementation.tracking.StoreTrackingViewModel
import br.com.garrora.store.implementation.ui.actions.Action
import br.com.garrora.store.implementation.ui.actions.ActionTracking
import br.com.garrora.store.implementation.ui.components.AllosButtonLayoutOneAction
import br.com.garrora.store.implementation.ui.events.AllosStoreEventType
import br.com.garrora.store.implementation.ui.events.AllosStoreEvents
import br.com.garrora.store.implementation.ui.events.AllosStoreObserveAsEvents
import br.com.garrora.store.implementation.ui.model.AllosActionButtonUi
import br.com.garrora.store.implementation.ui.model.AllosStoreGroupUi
import br.com.garrora.store.implementation.ui.model.AllosStoreUi
import br.com.garrora.store.implementation.ui.states.AllosStoreCategoryUiState
import br.com.garrora.store.implementation.ui.states.AllosStorePhoneUiState
import br.com.garrora.store.implementation.ui.states.AllosStoreUiState
import br.com.garrora.store.implementation.ui.viewmodels.AllosStoreCatalogViewModel
import co.callarel.apolo.core.components.errorscreen.AllosErrorScreen
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * The catalog as the store graph opens it: its view model, the events it sends (routes, outside
 * apps, tracking) and the filters chosen on the filter screen, if any.
 */
@Composable
internal fun AllosStoreCatalogScreen(
    navigator: AllosStoreNavigator,
    showBottomBar: Boolean,
    allosSelectedFiltersDomain: AllosSelectedFiltersDomain?,
) {
    // Koin scopes both view models to the current ViewModelStoreOwner, so recomposition does not
    // create new instances.
    val viewModel = koinViewModel<AllosStoreCatalogViewModel>()
    val trackingViewModel = koinViewModel<StoreTrackingViewModel>()
    val webViewNavigation = koinInject<WebViewNavigation>()
    val linkAppFeatureNavigation = koinInject<LinkAppFeatureNavigation>()
    val benefitNavigation = koinInject<BenefitNavigation>()
    val context = LocalContext.current
    // Keyed on the view model, so the action mapper is rebuilt only when a different view model
    // instance arrives.
    val actions = remember(viewModel) { AllosStoreCatalogActions(viewModel) }
    // Also keyed only on the view model, so it keeps the navigator and context from the
    // composition that built it until the view model changes.
    val eventHandler = remember(viewModel) {
        AllosStoreEventHandler(
            StoreRouteArgumentSanitizer(AllosNavigationIntentFactory()),
            navigator,
            webViewNavigation,
            context,
            linkAppFeatureNavigation,
            benefitNavigation,
            trackingViewModel,
        )
    }

    // Filters chosen on the filter screen reload the catalog with them.
    LaunchedEffect(allosSelectedFiltersDomain) {
        // Null means no filters came with the route, so the view model keeps its own selection.
        // The effect runs again only when an unequal filter value arrives.
        if (allosSelectedFiltersDomain != null) {
            // Both values are written before loadStores is called, so anything loadStores reads
            // from them already holds the new selection and the ApplyFilters event type.
            viewModel.selectedFilters.value = allosSelectedFiltersDomain
            viewModel.lastProcessEvent.value = AllosStoreEventType.ApplyFilters.INSTANCE
            viewModel.loadStores()
        }
    }

    // Events of any other type are dropped, and the handler sees only AllosStoreEvents.
    AllosStoreObserveAsEvents(viewModel.events) { event ->
        (event as? AllosStoreEvents)?.let { eventHandler.handle(it) }
    }

    // Each collected flow recomposes this entry point when it emits, and the screen below receives
    // only the current values.
    val uiState by viewModel.uiState.collectAsState()
    val searchQuery by viewModel.searchQuery.collectAsState()
    val isSearching by viewModel.isSearching.collectAsState()
    val categoryUiState by viewModel.categoryUiState.collectAsState()
    val phoneUiState by viewModel.phoneBottomSheet.collectAsState()

    // The stateless overload is chosen by its parameter list, and gestures go to bound references
    // on the remembered mapper.
    AllosStoreCatalogScreen(
        uiState = uiState,
        searchQuery = searchQuery,
        isSearching = isSearching,
        storeCount = viewModel.storeCount.intValue,
        storeCatalogAction = actions::onStoreCatalogAction,
        showBottomBar = showBottomBar,
        phoneUiState = phoneUiState,
        categoryUiState = categoryUiState,
        onSearchQueryChange = actions::onSearchQueryChange,
    )
}

/**
 * The catalog itself: search field, department chips, the stores grouped by letter with their
 * action buttons and contacts, and the phone list of the tapped store.
 */
@Composable
fun AllosStoreCatalogScreen(
    uiState: AllosStoreUiState,
    searchQuery: String,
    isSearching: Boolean,
    storeCount: Int,
    storeCatalogAction: (Action) -> Unit,
    showBottomBar: Boolean,
    phoneUiState: AllosStorePhoneUiState,
    categoryUiState: AllosStoreCategoryUiState,
    onSearchQueryChange: (String) -> Unit,
) {
    Scaffold(
        topBar = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Back, filter and retry send parameterless Action singletons through the same
                // callback.
                TextButton(onClick = { storeCatalogAction(Action.Back.INSTANCE) }) { Text("Voltar") }
                Text("Lojas", fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                TextButton(onClick = { storeCatalogAction(Action.OpenFilter.INSTANCE) }) {
                    // The count appears only when it is above zero: a count of 2 shows Filtrar
                    // (2), and a count of 0 shows Filtrar.
                    Text(if (categoryUiState.count > 0) "Filtrar (${categoryUiState.count})" else "Filtrar")
                }
            }
        }
    ) { paddingValues ->
        if (uiState is AllosStoreUiState.Error) {
            // An error state replaces the whole body, search field and chips included, and its
            // button sends Refresh.
            AllosErrorScreen(
                modifier = Modifier.padding(paddingValues),
                title = uiState.title,
                subtitle = uiState.message,
                onClickButton = { storeCatalogAction(Action.Refresh.INSTANCE) }
            )
            // This returns only from the content lambda, so the phone dialog below is not drawn
            // while the error shows.
            return@Scaffold
        }
        Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // The field shows the view model's query and sends each edit back, so the text is
            // always driven by state.
            OutlinedTextField(
                value = searchQuery,
                onValueChange = onSearchQueryChange,
                placeholder = { Text("Buscar loja") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("store_search")
            )
            // The chips sit outside the when, so they stay visible across loading, empty and
            // result states.
            AllosStoreCategories(categoryUiState, storeCatalogAction)
            // With a query such as abc, the empty message ends with abc in quotes. A null or empty
            // query shows the plain message. Any state not listed draws nothing under the chips.
            when (uiState) {
                is AllosStoreUiState.Loading -> AllosStoreCatalogLoading()
                is AllosStoreUiState.NoResults -> AllosStoreCatalogMessage(
                    if (uiState.searchQuery.isNullOrEmpty()) "Nenhuma loja encontrada"
                    else "Nenhuma loja encontrada para \"${uiState.searchQuery}\""
                )
                is AllosStoreUiState.NoResultsForFilters -> Column(modifier = Modifier.padding(16.dp)) {
                    Text("Nenhuma loja encontrada com os filtros escolhidos")
                    // This sends the same ClearFilters action as tapping an already selected chip.
                    OutlinedButton(onClick = { storeCatalogAction(Action.ClearFilters.INSTANCE) }) { Text("Limpar filtros") }
                }
                is AllosStoreUiState.Success -> AllosStoreList(uiState.data.asGroups(), storeCatalogAction)
                is AllosStoreUiState.SearchResult -> if (isSearching) {
                    // While isSearching is true, the search results are hidden behind the spinner.
                    AllosStoreCatalogLoading()
                } else {
                    AllosStoreList(uiState.data.asGroups(), storeCatalogAction)
                }
                else -> Unit
            }
        }
        // The dialog is drawn over whichever list state is shown, whenever its state says visible.
        if (phoneUiState.isBottomSheetVisible) {
            AllosStorePhoneBottomSheet(phoneUiState, storeCatalogAction)
        }
    }
}

/**
 * Only the List part of this cast is checked at run time: null or a non-list becomes an empty
 * list, and each element is cast when it is read.
 */
@Suppress("UNCHECKED_CAST")
private fun Any?.asGroups(): List<AllosStoreGroupUi> = (this as? List<AllosStoreGroupUi>).orEmpty()

@Composable
private fun AllosStoreCatalogLoading() {
    // A centred spinner, shared by the loading state and a running search.
    Box(modifier = Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

@Composable
private fun AllosStoreCatalogMessage(text: String) {
    Text(text, modifier = Modifier.padding(16.dp))
}

@Composable
private fun AllosStoreCategories(categoryUiState: AllosStoreCategoryUiState, storeCatalogAction: (Action) -> Unit) {
    // With no categories the row is skipped entirely, leaving no empty space.
    if (categoryUiState.categories.isEmpty()) return
    Row(
        modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A selected chip sends ClearFilters rather than a removal of its own category. An
        // unselected chip applies itself by id and name.
        categoryUiState.categories.forEach { category ->
            FilterChip(
                selected = category.isSelected,
                onClick = {
                    if (category.isSelected) storeCatalogAction(Action.ClearFilters.INSTANCE)
                    else storeCatalogAction(Action.ApplyFilterByCategory(category.id, category.name))
                },
                label = { Text(category.name) }
            )
        }
    }
}

@Composable
private fun AllosStoreList(groups: List<AllosStoreGroupUi>, storeCatalogAction: (Action) -> Unit) {
    // The header counts stores across all groups: groups of 3 and 2 stores give 5 lojas, and
    // exactly one store gives 1 loja.
    val storeCount = groups.sumOf { it.stores.size }
    LazyColumn(modifier = Modifier.fillMaxSize().testTag("store_list")) {
        item { Text(if (storeCount == 1) "1 loja" else "$storeCount lojas", modifier = Modifier.padding(16.dp)) }
        // Lazy list keys must be unique across the whole list. The letter_ prefix keeps headers
        // apart from store ids, but a repeated letter or a shared store id throws.
        groups.forEach { group ->
            item(key = "letter_" + group.letter) {
                Text(group.letter, fontWeight = FontWeight.Bold, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
            }
            items(group.stores, key = { it.id }) { store -> AllosStoreItem(store, storeCatalogAction) }
        }
    }
}

@Composable
private fun AllosStoreItem(store: AllosStoreUi, storeCatalogAction: (Action) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Tracking goes out before the details route is opened by lucName.
                storeCatalogAction(ActionTracking.TrackingStore(store))
                storeCatalogAction(Action.OpenDetail(store.lucName))
            }
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Text(store.name, fontWeight = FontWeight.Bold)
        // The department is optional; when it is null or empty, its line is left out.
        if (!store.department.isNullOrEmpty()) Text(store.department)
        Text(store.floorPlace)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Buttons are shown in ascending priority order, and the sort is stable, so equal
            // priorities keep their original order.
            store.actionButtonsSelectorUi.actionButtons
                .sortedBy { it.priority }
                .forEach { button -> AllosStoreActionButton(store, button, storeCatalogAction) }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Only entries of the contact UI type are kept, so nulls and any other entries are
            // dropped.
            val contacts = store.storeContactUi.contacts.filterIsInstance<br.com.garrora.store.implementation.ui.model.AllosStoreContactUi>()
            // For each contact, the phone entries are narrowed to non-null strings, and a null
            // phone list stays null.
            contacts.forEach { contact ->
                val phones = contact.phoneNumbers?.filterIsInstance<String>()
                val whatsApp = contact.whatsAppLink
                // A null or empty WhatsApp link hides the button.
                if (!whatsApp.isNullOrEmpty()) {
                    TextButton(onClick = {
                        storeCatalogAction(ActionTracking.TrackingWhatsApp(store))
                        storeCatalogAction(Action.CallWhatsApp(whatsApp))
                    }) { Text("WhatsApp") }
                }
                // The call button opens the phone list instead of dialing, so the user picks one
                // number.
                if (!phones.isNullOrEmpty()) {
                    TextButton(onClick = {
                        storeCatalogAction(ActionTracking.TrackingPhone(store))
                        storeCatalogAction(Action.OpenBottomSheet(phones))
                    }) { Text("Ligar") }
                }
            }
        }
        HorizontalDivider()
    }
}

@Composable
private fun AllosStoreActionButton(store: AllosStoreUi, button: AllosActionButtonUi, storeCatalogAction: (Action) -> Unit) {
    // button.text is a string resource id, resolved here. The resolved label goes to the click
    // handler together with the store and the button.
    val label = stringResource(button.text)
    OutlinedButton(onClick = AllosButtonLayoutOneAction(storeCatalogAction, label, store, button)) {
        Text(label)
    }
}

@Composable
private fun AllosStorePhoneBottomSheet(phoneUiState: AllosStorePhoneUiState, storeCatalogAction: (Action) -> Unit) {
    // Tapping outside and the close button both send CloseBottomSheet, so visibility changes only
    // when the phone state changes.
    AlertDialog(
        onDismissRequest = { storeCatalogAction(Action.CloseBottomSheet.INSTANCE) },
        confirmButton = {
            TextButton(onClick = { storeCatalogAction(Action.CloseBottomSheet.INSTANCE) }) { Text("Fechar") }
        },
        title = { Text("Telefones") },
        text = {
            Column {
                // Each string phone is its own tap target that sends CallPhone with that number;
                // entries that are not strings are skipped.
                phoneUiState.phones.filterIsInstance<String>().forEach { phone ->
                    Text(
                        phone,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { storeCatalogAction(Action.CallPhone(phone)) }
                            .padding(8.dp)
                    )
                }
            }
        }
    )
}
