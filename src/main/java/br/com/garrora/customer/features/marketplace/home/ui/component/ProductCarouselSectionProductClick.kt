/*
 * Product click handler that ignores the ProductSearchListItem it receives and does nothing.
 */
package br.com.garrora.customer.features.marketplace.home.ui.component

import br.com.garrora.customer.model.marketplace.ProductSearchListItem

internal val ProductCarouselSectionProductClick: (ProductSearchListItem) -> Unit = {}
