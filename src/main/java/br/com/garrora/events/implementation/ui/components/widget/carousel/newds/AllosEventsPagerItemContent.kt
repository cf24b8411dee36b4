/*
 * Renders one pager page inside a lazy list item by passing the page index straight to the
 * pageContent slot.
 */
package br.com.garrora.events.implementation.ui.components.widget.carousel.newds

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun AllosEventsPagerItemContent(
    scope: LazyItemScope,
    page: Int,
    pageContent: @Composable (Int) -> Unit
) {
    pageContent(page)
}
