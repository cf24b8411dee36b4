/*
 * Lays out the restaurants list screen in a loaded form and a loading form, each a full-size
 * column. Both forms use the same search toolbar and RestaurantList. Only the loaded form has the
 * filter chips. The loading form passes an empty list with isLoading set to true, so
 * RestaurantList draws its placeholders.
 */
package br.com.garrora.restaurants.implementation.ui.screens.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.garrora.restaurants.implementation.domain.RestaurantDomain
import br.com.garrora.restaurants.implementation.domain.RestaurantGroupDomain
import br.com.garrora.restaurants.implementation.ui.screens.home.components.RestaurantList
import br.com.garrora.restaurants.implementation.ui.screens.home.components.RestaurantListSearchToolbar
import br.com.garrora.restaurants.implementation.ui.screens.home.components.RestaurantsServicesFilter
import br.com.garrora.restaurants.implementation.ui.screens.home.components.RestaurantsServicesFilterConfig

/**
 * The restaurants list: the search bar, the service filters and the restaurants grouped by letter.
 */
@Composable
internal fun RestaurantsScreenContent(
    filterConfigs: List<RestaurantsServicesFilterConfig>,
    filters: List<RestaurantGroupDomain>,
    applyFilter: (String) -> Unit,
    searchChanged: (String) -> Unit,
    redirectToRestaurantPage: (RestaurantDomain) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        RestaurantListSearchToolbar(onValueChange = searchChanged)
        RestaurantsServicesFilter(filterConfigs = filterConfigs, onFilterClick = applyFilter)
        // weight(1f) gives the list all the height left under the search bar and the chips, so the
        // list scrolls inside that space instead of pushing them off screen.
        RestaurantList(
            modifier = Modifier.weight(1f),
            groupedRestaurants = filters,
            onRestaurantClick = redirectToRestaurantPage,
            isLoading = false
        )
    }
}

/** The list's placeholder while the restaurants load; nothing in it reacts. */
@Composable
internal fun RestaurantsScreenLoadingContent() {
    Column(modifier = Modifier.fillMaxSize()) {
        // There is no chips row here, so while loading the list starts right under the search bar.
        RestaurantListSearchToolbar(onValueChange = LoadingContentStringAction)
        RestaurantList(
            modifier = Modifier.weight(1f),
            groupedRestaurants = emptyList(),
            onRestaurantClick = LoadingContentDomainAction,
            isLoading = true
        )
    }
}
