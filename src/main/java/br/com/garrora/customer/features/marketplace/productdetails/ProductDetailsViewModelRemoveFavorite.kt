/*
 * Passes the raw product id string to the API's removeFavorite and returns its result as is.
 */
package br.com.garrora.customer.features.marketplace.productdetails

suspend fun ProductDetailsViewModel.removeFavorite(productId: String) =
    productRepository.api.removeFavorite(
        productId
    )
