/*
 * Chooses what to render for one indicator slot from kind and isCurrentPage. Kind 0 renders
 * PageIndicator, kind 1 renders PersonalShopperKnowMoreLoadingItem, and any other value renders
 * EventsLoadShimmer.
 */
package br.com.garrora.events.implementation.ui.components.widget.carousel

import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal class PageIndicatorLambda(
    private val kind: Int,
    private val isCurrentPage: Boolean
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> PageIndicator(isCurrentPage = isCurrentPage)
            1 -> PersonalShopperKnowMoreLoadingItem(isCurrentPage)
            else -> EventsLoadShimmer(isCurrentPage)
        }
    }
}
