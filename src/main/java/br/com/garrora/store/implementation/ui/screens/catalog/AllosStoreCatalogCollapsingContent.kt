/*
 * Chooses what the store catalog body shows based on the overall UI state. An Error state shows an
 * error view; any other state shows a collapsing scroll layout. That layout gets a top bar built
 * from the UI state, search query and category state, and a sticky list section built from the
 * searching flag, category state and UI state. Both parts receive the same action callback, and
 * the scroll state and padding are passed through unchanged.
 */
package br.com.garrora.store.implementation.ui.screens.catalog

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.garrora.signup.implementation.signup.ui.SignUpNavHostSection
import br.com.garrora.signup.implementation.termsofuse.ui.TermsOfUseScaffoldSection
import br.com.garrora.store.implementation.ui.actions.Action
import br.com.garrora.store.implementation.ui.states.AllosStoreCategoryUiState
import br.com.garrora.store.implementation.ui.states.AllosStoreUiState
import br.com.garrora.store.implementation.ui.states.CollapsingScrollState
import coil.util._Contexts
import io.grpc.ChannelLogger

@Composable
fun AllosStoreCatalogCollapsingContent(
    paddingValues: PaddingValues,
    uiState: AllosStoreUiState,
    storeCatalogAction: (Action) -> Unit,
    collapsingScrollState: CollapsingScrollState,
    searchQuery: String,
    categoryUiState: AllosStoreCategoryUiState,
    onSearchQueryChange: (String) -> Unit,
    isSearching: Boolean
) {
    // Error is the only case checked, so every other state goes to the collapsing layout.
    when (uiState) {
        is AllosStoreUiState.Error -> ChannelLogger.AllosStoreError(uiState, storeCatalogAction)
        else -> _Contexts.AllosCollapsingScroll(
            topBar = {
                SignUpNavHostSection(
                    uiState = uiState,
                    storeCatalogAction = storeCatalogAction,
                    searchQuery = searchQuery,
                    categoryUiState = categoryUiState,
                    onSearchQueryChange = onSearchQueryChange
                )
            },
            stickyListContent = {
                TermsOfUseScaffoldSection(isSearching, categoryUiState, uiState, storeCatalogAction)
            },
            state = collapsingScrollState,
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues),
        )
    }
}
