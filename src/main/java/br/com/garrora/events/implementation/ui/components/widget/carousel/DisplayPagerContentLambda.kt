/*
 * Holds two composable callables for a pager. DisplayPagerContentLambda wraps each page's content
 * in a full-width column and sets its side padding from the pager's page count and current page.
 * DisplayPageIndicatorsItemLambda draws one indicator for a list index, marking it as current when
 * the index equals the pager's current page. Both read the PagerState they are given, so they
 * recompose when that state changes.
 */
package br.com.garrora.events.implementation.ui.components.widget.carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.callarel.apolo.core.theme.Dimensions

@Suppress("ktlint")
internal class DisplayPagerContentLambda(
    private val pagerState: PagerState,
    private val pageContent: @Composable (Int) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: PagerScope,
        page: Int
    ) {
        // Start/end padding: none for a single page, start padding on the last page, end padding otherwise.
        val (startPadding, endPadding) = if (pagerState.pageCount == 1) {
            Pair(Dimensions.dimen_0dp, Dimensions.dimen_0dp)
        } else if (pagerState.currentPage == pagerState.pageCount - 1) {
            Pair(Dimensions.dimen_16dp, Dimensions.dimen_0dp)
        } else {
            Pair(Dimensions.dimen_0dp, Dimensions.dimen_16dp)
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = startPadding, end = endPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            pageContent(page)
        }
    }
}

@Suppress("ktlint")
internal class DisplayPageIndicatorsItemLambda(
    private val pageIndicator: (@Composable (Boolean) -> Unit)?,
    private val pagerState: PagerState
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // A null pageIndicator falls back to the default PageIndicator. Either way the flag is
        // index == currentPage, so with currentPage 1 only index 1 receives true.
        if (pageIndicator == null) {
            PageIndicator(isCurrentPage = pagerState.currentPage == index)
        } else {
            pageIndicator.invoke(pagerState.currentPage == index)
        }
    }
}
