/*
 * Click handler for product carousel items that does nothing with the item it receives.
 */
package br.com.garrora.customer.features.store.departmentdetails.ui.component

import br.com.garrora.customer.model.marketplace.ProductSearchListItem

object ProductCarouselItemClick : (ProductSearchListItem) -> Unit{
    override fun invoke(item: ProductSearchListItem) {
        // no-op
    }

}
