package br.com.garrora.events.shared.widget

import androidx.compose.runtime.Composable

/**
 * The home's events section: the Allos-styled carousel and the default one.
 */
interface CarouselEventsSection {
    @Composable
    fun AllosCarouselComponent()

    @Composable
    fun CarouselComponent()
}
