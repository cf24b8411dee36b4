/*
 * Sends a screen-view event for a store's shopping-assistant tab, built from the store's
 * tag-formatted category and name.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.buyonwhatsapp

import br.com.garrora.customer.features.marketplace.tagging.MarketplaceTrackingViewModel
import br.com.garrora.customer.model.marketplace.store.StoreDetailsHeaderResponse

internal class ScreenViewTracker(
    private val model: MarketplaceTrackingViewModel,
    private val storeDetailsHeader: StoreDetailsHeaderResponse
) {

    operator fun invoke() {
        // The path has the form /lojas/<category>/<store>/assistente-de-compras.
        model.tracking.setScreenView(
            "/lojas/" +
                "${MarketplaceTrackingViewModel.formatTextTag(storeDetailsHeader.category)}" +
                "/${MarketplaceTrackingViewModel.formatTextTag(storeDetailsHeader.storeName)}" +
                "/assistente-de-compras"
        )
    }
}
