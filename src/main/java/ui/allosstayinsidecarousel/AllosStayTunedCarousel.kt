package ui.allosstayinsidecarousel

import androidx.compose.runtime.Composable

/**
 * The home's "stay tuned" section.
 */
interface AllosStayTunedCarousel {
    @Composable
    fun AllosStayTunedCarouselComponent()
}
