/*
 * Wraps the product id in a ProductAddFavoriteRequest for the API. The block body returns Unit
 * whatever the API returns.
 */
package br.com.garrora.customer.features.marketplace.productdetails

import br.com.garrora.customer.model.marketplace.ProductAddFavoriteRequest

suspend fun ProductDetailsViewModel.addFavorite(productId: String) {
    val request = ProductAddFavoriteRequest(
        productId = productId
    )
    productRepository.api.addFavorite(
        request
    )
}
