package br.com.garrora.customer.features.marketplace.store.viewmodel

import br.com.garrora.customer.model.marketplace.ProductSearchListItem

/** One product of a store's carousel (the carousel's productList items). */
typealias ProductCarousel = ProductSearchListItem
