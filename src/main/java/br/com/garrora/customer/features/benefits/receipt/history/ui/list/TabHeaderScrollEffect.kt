package br.com.garrora.customer.features.benefits.receipt.history.ui.list

import androidx.compose.foundation.lazy.LazyListState

import com.google.accompanist.pager.PagerState

import br.com.garrora.customer.features.benefits.receipt.history.ui.status

/**
 * Moves the pager to the selected tab, loads it when the page changed, and scrolls the list back to the top.
 */
suspend fun TabHeaderScrollEffect(
    pagerState: PagerState,
    tab: HistoryTabItem,
    index: Int,
    lazyListState: LazyListState?,
    loadTab: (String, Int) -> Unit
) {
    if (pagerState.currentPage != index) {
        pagerState.animateScrollToPage(index)
        loadTab(tab.status().name, index)
    }
    // Checked again after the animation, so the list resets only once the pager has actually
    // reached the page. A null lazyListState skips the reset.
    if (pagerState.currentPage == index) {
        lazyListState?.animateScrollToItem(index = 0)
    }
}
