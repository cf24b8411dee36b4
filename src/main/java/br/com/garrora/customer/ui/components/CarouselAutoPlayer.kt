/*
 * Repeats a suspend callback on a fixed delay while enabled, around composed content, and advances
 * a pager one page, wrapping at the end, so together they drive an auto-advancing carousel.
 */
package br.com.garrora.customer.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

val DEFAULT_BANNER_TICK_DELAY = 5.seconds

@Composable
fun CarouselAutoPlayer(onTick: suspend () -> Unit, enabled: Boolean, delayMillis: Duration = DEFAULT_BANNER_TICK_DELAY, content: @Composable () -> Unit) {
    // Keyed on enabled, so toggling it cancels the running loop and relaunches it; when false the
    // loop exits at once.
    LaunchedEffect(enabled) {
        while (enabled) {
            delay(delayMillis)
            onTick()
        }
    }

    content()
}

@Suppress("EXPERIMENTAL_API_USAGE")
suspend fun PagerState.scrollToNextPage() {
    val currentPage = currentPage
    // With 3 pages, page 2 wraps to 0; any earlier page advances by one.
    val nextPage = if (currentPage < pageCount - 1) currentPage + 1 else 0
    this.animateScrollToPage(nextPage)
}
