/*
 * Renders the buy-in-app tab's content in a lazy list item by passing the captured activity, store
 * header and refresh counter to StoreBuyOnAppTabContent. A different refreshCount gives that
 * composable a changed argument when the item recomposes.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import br.com.garrora.customer.features.marketplace.store.StoreDetailsActivity
import br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.buyonapp.StoreBuyOnAppTabContent
import br.com.garrora.customer.model.marketplace.store.StoreDetailsHeaderResponse

class StoreBuyOnAppTabContentItem(
    private val activity: StoreDetailsActivity,
    private val storeDetailsHeader: StoreDetailsHeaderResponse,
    private val refreshCount: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        StoreBuyOnAppTabContent(
            activity = activity,
            storeDetailsHeader = storeDetailsHeader,
            refreshCount = refreshCount
        )
    }
}
