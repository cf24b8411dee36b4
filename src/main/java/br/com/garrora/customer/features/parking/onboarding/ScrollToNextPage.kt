/*
 * Suspends while the pager animates one page forward from its current page.
 */
package br.com.garrora.customer.features.parking.onboarding

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToNextPage(
    state: PagerState,
) {
    state.animateScrollToPage(state.currentPage + 1)
}
