/*
 * Keeps isLastPage in step with the pager. It is true only while both the current and target pages
 * equal index 3, the last of four, so it stays false during a swipe that lands there.
 */
package br.com.garrora.signup.implementation.signup.ui.allos.screens

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

suspend fun trackLastPage(pagerState: PagerState, isLastPage: MutableState<Boolean>) {
    snapshotFlow {
        pagerState.currentPage == allosSignupPageCount() - 1 && pagerState.targetPage == allosSignupPageCount() - 1
    }.collect {
        isLastPage.value = it
    }
}
