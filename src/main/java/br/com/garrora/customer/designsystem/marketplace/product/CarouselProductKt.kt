/*
 * Declares a top-level product selection handler for carousel items.
 */
package br.com.garrora.customer.designsystem.marketplace.product

import br.com.garrora.customer.model.marketplace.ProductSearchListItem

/**
 * Its empty body ignores the item, so selection does nothing.
 */
val CarouselProductSelectionAction: (ProductSearchListItem) -> Unit = {}
