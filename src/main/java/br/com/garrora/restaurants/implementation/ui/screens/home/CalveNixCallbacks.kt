package br.com.garrora.restaurants.implementation.ui.screens.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import br.com.garrora.restaurants.implementation.domain.RestaurantDomain
import br.com.garrora.restaurants.implementation.tracking.RestaurantsTrackingAction
import br.com.garrora.restaurants.implementation.tracking.RestaurantsTrackingViewModel

/**
 * A filter chip was tapped: it becomes the applied filter (an empty type falls back to the one the
 * screen opened with), is kept in the history and tracked.
 */
internal class FilterSelectionCallback(
    private val filterHistory: List<String>,
    private val defaultAppliedFilter: String?,
    private val state: State<CalveNixState>,
    private val tracking: RestaurantsTrackingViewModel
) : (String) -> Unit {
    override fun invoke(filterType: String) {
        val appliedFilter = filterType.ifEmpty { defaultAppliedFilter }
        (filterHistory as? MutableList<String>)?.add(filterType)
        val currentState = state.value
        (state as MutableState<CalveNixState>).value = currentState.copy(
            filter = currentState.filter.copy(appliedFilter = appliedFilter)
        )
        tracking(RestaurantsTrackingAction.TrackFilterClickEvent(filterType))
    }
}

/**
 * The search text changed: it becomes the list's query.
 */
internal class CalveNixCallback(
    private val filterHistory: List<String>,
    private val viewModel: CalveNixViewModel
) : (String) -> Unit {
    override fun invoke(query: String) {
        viewModel.applyFilterQuery(query)
    }
}

/**
 * A restaurant was tapped: it is tracked, then its page opens.
 */
internal class RestaurantRedirectCallback(
    private val redirectToRestaurantPage: (RestaurantDomain) -> Unit,
    private val tracking: RestaurantsTrackingViewModel
) : (RestaurantDomain) -> Unit {
    override fun invoke(restaurant: RestaurantDomain) {
        tracking(RestaurantsTrackingAction.TrackRestaurantClickEvent(restaurant.name))
        redirectToRestaurantPage(restaurant)
    }
}
