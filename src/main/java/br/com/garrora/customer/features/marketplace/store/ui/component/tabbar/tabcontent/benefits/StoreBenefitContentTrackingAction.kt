/*
 * Reports a screen view for a store's benefits tab. The path is built from the store's category
 * and name, each formatted as a tag.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits

import br.com.garrora.customer.features.marketplace.tagging.MarketplaceTrackingViewModel
import br.com.garrora.customer.model.marketplace.store.StoreDetailsHeaderResponse

class StoreBenefitContentTrackingAction(
    private val model: MarketplaceTrackingViewModel,
    private val response: StoreDetailsHeaderResponse
) : () -> Unit {

    override fun invoke() {
        val category = response.category
        val storeName = response.storeName
        // Both parts pass through formatTextTag before they are joined, giving /lojas/<category
        // tag>/<store tag>/beneficios.
        val title = "/lojas/" + MarketplaceTrackingViewModel.formatTextTag(category) + "/" +
            MarketplaceTrackingViewModel.formatTextTag(storeName) + "/beneficios"
        model.tracking.setScreenView(title)
    }
}
