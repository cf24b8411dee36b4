/*
 * Fills a lazy list scope with ten LoadingCard items, ignoring each item's index.
 */
package br.com.garrora.customer.designsystem.core.general.util

import androidx.compose.foundation.lazy.LazyListScope

private object LoadingListContent : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        list.items(10) {
            LoadingCard()
        }
    }
}
