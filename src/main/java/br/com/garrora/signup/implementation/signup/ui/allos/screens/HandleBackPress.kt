/*
 * Animates the pager back one page, for example from page 2 to page 1. On page 0 it calls
 * onBackPressed instead.
 */
package br.com.garrora.signup.implementation.signup.ui.allos.screens

import androidx.compose.foundation.pager.PagerState

suspend fun handleBackPress(pagerState: PagerState, onBackPressed: () -> Unit) {
    if (pagerState.currentPage == 0) {
        onBackPressed()
    } else {
        pagerState.animateScrollToPage(pagerState.currentPage - 1)
    }
}
