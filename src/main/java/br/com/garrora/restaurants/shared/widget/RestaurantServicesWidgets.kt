package br.com.garrora.restaurants.shared.widget

import androidx.compose.runtime.Composable

/**
 * The restaurant services sections that other screens draw.
 */
interface RestaurantServicesWidgets {
    @Composable
    fun AllosRestaurantServicesSection()

    @Composable
    fun RestaurantServicesSection()
}
