/*
 * Fetches product details by id, sending the email read through UserLocalStorage's static
 * getEmailUser, not the injected instance.
 */
package br.com.garrora.customer.features.marketplace.productdetails

import br.com.garrora.customer.localstorage.UserLocalStorage

suspend fun ProductDetailsViewModel.getProductDetails(productId: Int) =
    productRepository.api.getProductDetailsAsync(productId, UserLocalStorage.getEmailUser())
