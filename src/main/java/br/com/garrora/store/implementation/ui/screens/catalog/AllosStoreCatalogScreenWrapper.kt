/*
 * Passes all eleven arguments unchanged, by name, to AllosStoreCatalogScreen and adds no state,
 * defaults or logic of its own. Any parameter added to or renamed on the screen must be threaded
 * through here too, or this call stops compiling.
 */
package br.com.garrora.store.implementation.ui.screens.catalog

import androidx.compose.runtime.Composable
import br.com.garrora.store.implementation.domain.model.AllosStoreBottomNavigationBar
import br.com.garrora.store.implementation.ui.actions.Action
import br.com.garrora.store.implementation.ui.states.AllosStoreCategoryUiState
import br.com.garrora.store.implementation.ui.states.AllosStorePhoneUiState
import br.com.garrora.store.implementation.ui.states.AllosStoreUiState
import ui.allosbottombar.AllosBottomBarNavigation

@Composable
fun AllosStoreCatalogScreenWrapper(
    uiState: AllosStoreUiState,
    searchQuery: String,
    isSearching: Boolean,
    storeCount: Int,
    storeCatalogAction: (Action) -> Unit,
    bottomNavigationBar: AllosStoreBottomNavigationBar,
    showBottomBar: Boolean,
    phoneUiState: AllosStorePhoneUiState,
    categoryUiState: AllosStoreCategoryUiState,
    allosBottomBarNavigation: AllosBottomBarNavigation,
    onSearchQueryChange: (String) -> Unit
) {
    // Named arguments keep the two Boolean flags, isSearching and showBottomBar, from being
    // swapped if the screen's parameter order changes.
    AllosStoreCatalogScreen(
        uiState = uiState,
        searchQuery = searchQuery,
        isSearching = isSearching,
        storeCount = storeCount,
        storeCatalogAction = storeCatalogAction,
        bottomNavigationBar = bottomNavigationBar,
        showBottomBar = showBottomBar,
        phoneUiState = phoneUiState,
        categoryUiState = categoryUiState,
        allosBottomBarNavigation = allosBottomBarNavigation,
        onSearchQueryChange = onSearchQueryChange
    )
}
