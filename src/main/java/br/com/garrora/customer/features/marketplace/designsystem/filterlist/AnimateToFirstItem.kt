/*
 * Suspends while the list animates its scroll back to index zero.
 */
package br.com.garrora.customer.features.marketplace.designsystem.filterlist

import androidx.compose.foundation.lazy.LazyListState

suspend fun LazyListState.animateToFirstItem() {
    this.animateScrollToItem(0)
}
