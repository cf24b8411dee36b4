/*
 * Suspends while the pager animates one page back from its current page.
 */
package br.com.garrora.customer.features.parking.onboarding

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToPreviousPage(
    state: PagerState,
) {
    state.animateScrollToPage(state.currentPage - 1)
}
