package br.com.garrora.customer.features.marketplace.productdetails

/**
 * The stored user email is sent along with the product ID.
 */
suspend fun ProductDetailsViewModel.getProductDetails(productId: Int) =
    productRepository.api.getProductDetailsAsync(productId, userLocalStorage.getEmailUser())
