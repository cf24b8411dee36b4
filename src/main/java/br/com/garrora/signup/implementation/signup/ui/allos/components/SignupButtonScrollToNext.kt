/*
 * Animates the pager one page forward from its current page, and suspends until the animation
 * completes.
 */
package br.com.garrora.signup.implementation.signup.ui.allos.components

import androidx.compose.foundation.pager.PagerState

// scroll signup steps
internal suspend fun scrollSignupButtonToNextPage(pagerState: PagerState) {
    pagerState.animateScrollToPage(
        pagerState.currentPage + 1
    )
}
