/*
 * Fills a lazy list with placeholder rows while store info is loading.
 */
package br.com.garrora.customer.features.marketplace.storeinfo.ui

import androidx.compose.foundation.lazy.LazyListScope

internal object StoreInfoLoadingContent : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Adds exactly four rows, all drawn by the shared loading item content.
        scope.items(
            count = 4,
            itemContent = StoreInfoScreenSingletons.loadingItemContent
        )
    }
}
