/*
 * Keeps loading-state lambdas in one object, so each is created once and the same instance is
 * shared by every caller.
 */
package br.com.garrora.customer.features.marketplace.storeinfo.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import br.com.garrora.customer.model.marketplace.store.StoreInfo
import br.com.garrora.customer.model.marketplace.store.StoreInfoItem
import br.com.garrora.customer.model.marketplace.store.StoreInfoType
import br.com.garrora.customer.moocaplaza.R

internal object StoreInfoScreenSingletons {
    val loadingContent: @Composable () -> Unit = {
        StoreInfoLoading()
    }
    /**
     * The item index is ignored, so every placeholder row is identical: an ABOUT StoreInfo holding
     * two default StoreInfoItem entries, drawn with the store icon and isLoading set to true.
     */
    val loadingItemContent: @Composable LazyItemScope.(itemIndex: Int) -> Unit = {
        InfoItem(
            storeInfo = StoreInfo(
                type = StoreInfoType.ABOUT,
                data = listOf(
                    StoreInfoItem(),
                    StoreInfoItem(),
                )
            ),
            icon = R.drawable.ic_store,
            isLoading = true,
        )
    }
}
