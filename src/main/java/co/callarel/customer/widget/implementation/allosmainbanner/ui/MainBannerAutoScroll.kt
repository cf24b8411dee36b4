package co.callarel.customer.widget.implementation.allosmainbanner.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

// Moves to the next banner and wraps back to the first one after the last.
@OptIn(ExperimentalFoundationApi::class)
suspend fun PagerState.autoScrollMainBanner() {
    val page = currentPage
    // With 3 pages, page 2 wraps to 0, and pages 0 and 1 step forward by one.
    val nextIndex = if (page < pageCount - 1) page + 1 else 0
    animateScrollToPage(nextIndex)
}
