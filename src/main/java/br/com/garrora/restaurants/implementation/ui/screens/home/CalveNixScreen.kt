/*
 * Builds the restaurants home around CalveNixViewModel and RestaurantsTrackingViewModel, both
 * taken from Koin. One remembered loader starts both data requests in the view model's scope. A
 * once-only effect hands this loader, with the opening filter, to CalveNixLaunchedAction, and the
 * same loader goes to CalveNixContent. This file does not handle load results; each request only
 * routes its errors to the view model.
 */
package br.com.garrora.restaurants.implementation.ui.screens.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import br.com.garrora.bifrost.shared.data.launchResource
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.restaurants.implementation.domain.RestaurantDomain
import br.com.garrora.restaurants.implementation.tracking.RestaurantsTrackingViewModel
import co.callarel.apolo.core.components.toolbar.MallToolbar
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.compose.koinViewModel

/**
 * The restaurants home: applies the filter it opened with, loads the services and restaurants,
 * and shows them under the toolbar.
 */
@Composable
internal fun CalveNixScreen(
    defaultAppliedFilter: String?,
    onBackClick: () -> Unit,
    redirectToRestaurantPage: (RestaurantDomain) -> Unit
) {
    val viewModel = koinViewModel<CalveNixViewModel>()
    val tracking = koinViewModel<RestaurantsTrackingViewModel>()
    // Remembered, so the list of tapped filters survives recomposition and is shared with
    // CalveNixContent.
    val filterHistory = remember { mutableListOf<String>() }
    // Keyed on the view model, so the same lambda is kept across recompositions. Its coroutines
    // run in viewModelScope, so they end when the view model is cleared, not when this composable
    // leaves.
    val getRestaurantResources: () -> Unit = remember(viewModel) { { loadRestaurantResources(viewModel.viewModelScope, viewModel) } }
    // Keyed on Unit, the effect runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        CalveNixLaunchedAction(viewModel, defaultAppliedFilter, getRestaurantResources)()
    }
    Scaffold(
        topBar = {
            MallToolbar(
                title = stringResource(R.string.restaurants_title),
                mainIconResource = R.drawable.ic_arrow_back,
                mainIconOnPressClick = onBackClick
            )
        }
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) {
            // Passes both the current filter value and the state holder itself, so the callbacks
            // built inside can read the state and replace it.
            CalveNixContent(
                filter = viewModel.stateUiLocal.value.filter,
                getRestaurantResources = getRestaurantResources,
                state = viewModel.stateUiLocal,
                viewModel = viewModel,
                filterHistory = filterHistory,
                defaultAppliedFilter = defaultAppliedFilter,
                tracking = tracking,
                redirectToRestaurantPage = redirectToRestaurantPage
            )()
        }
    }
}

/**
 * Loads the services and the restaurants side by side; a failure of either shows its error.
 */
internal fun loadRestaurantResources(scope: CoroutineScope, viewModel: CalveNixViewModel) {
    // The two launches are independent. Features and restaurants each have their own error
    // handler, so if one request fails, the other request and its error display still go ahead.
    scope.launchResource(
        block = { viewModel.loadRestaurantFeatures() },
        onSuccess = {},
        onError = { _, errors, _ -> viewModel.showFeaturesError(errors) }
    )
    scope.launchResource(
        block = { viewModel.getRestaurants() },
        onSuccess = {},
        onError = { _, errors, _ -> viewModel.showRestaurantsError(errors) }
    )
}
