/*
 * Renders the buy-on-WhatsApp tab's content in a lazy list item, passing only the activity and
 * store header to StoreBuyOnWhatsAppTabContent. Unlike the benefits and buy-in-app items, it
 * carries no refresh counter.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import br.com.garrora.customer.features.marketplace.store.StoreDetailsActivity
import br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.buyonwhatsapp.StoreBuyOnWhatsAppTabContent
import br.com.garrora.customer.model.marketplace.store.StoreDetailsHeaderResponse

class StoreBuyOnWhatsAppTabContentItem(
    private val activity: StoreDetailsActivity,
    private val storeDetailsHeader: StoreDetailsHeaderResponse
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        StoreBuyOnWhatsAppTabContent(
            activity = activity,
            storeDetailsHeader = storeDetailsHeader
        )
    }
}
