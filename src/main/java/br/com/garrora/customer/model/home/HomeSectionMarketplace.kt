/*
 * Carries marketplace product search results as one section, always typed MARKETPLACE.
 */
package br.com.garrora.customer.model.home

import br.com.garrora.customer.model.marketplace.ProductSearchListItem

data class HomeSectionMarketplace(val productItems: List<ProductSearchListItem>) :
    HomeSection(HomeSectionsType.MARKETPLACE)
