package ui.allosstorecarousel

import androidx.compose.runtime.Composable

/**
 * The home's store carousel, loaded by its own view model; with isSolviLioEnabled it ends with the
 * shopping assistant's card.
 */
interface AllosStoreCarouselSection {
    @Composable
    fun AllosStoreCarouselSectionComponent(isSolviLioEnabled: Boolean)
}
