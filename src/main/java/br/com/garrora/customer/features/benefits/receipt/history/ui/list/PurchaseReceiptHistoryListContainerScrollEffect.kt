/*
 * Scrolls the list once, on first composition, to indexToScroll.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun PurchaseReceiptHistoryListContainerScrollEffect(
    lazyListState: LazyListState,
    indexToScroll: Int?
) {
    LaunchedEffect(Unit) {
        // Keyed on Unit, so later changes never rescroll; a null indexToScroll makes the !! throw
        // NullPointerException.
        lazyListState.scrollToItem(indexToScroll!!)
    }
}
