package br.com.garrora.restaurants.implementation.ui.screens.home.components

/**
 * One filter chip: the service's icon and title, the filter type it applies, whether it is the
 * applied one, and how many restaurants the list shows.
 */
data class RestaurantsServicesFilterConfig(
    val icon: String,
    val title: String,
    val filterType: String,
    val isSelected: Boolean,
    val amount: Int
)
