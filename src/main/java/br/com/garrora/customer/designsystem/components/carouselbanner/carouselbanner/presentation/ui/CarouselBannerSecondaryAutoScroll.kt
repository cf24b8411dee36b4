/*
 * Moves the secondary carousel's pager on by one page with scrollToNextPage, so callers need a
 * coroutine.
 */
package br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.presentation.ui

import br.com.garrora.customer.ui.components.scrollToNextPage
import com.google.accompanist.pager.PagerState

suspend fun carouselBannerSecondaryAutoScroll(pagerState: PagerState) {
    pagerState.scrollToNextPage()
}
