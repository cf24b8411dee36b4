package ui.allosrestaurantcarrossel

import androidx.compose.runtime.Composable

/**
 * The home's restaurant categories section, loaded by its own view model.
 */
interface AllosRestaurantsCarouselSection {
    @Composable
    fun AllosRestaurantsCarouselSectionComponent()
}
