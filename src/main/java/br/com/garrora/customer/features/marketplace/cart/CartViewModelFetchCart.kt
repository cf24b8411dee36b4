/*
 * Loads the cart through the repository for CartViewModel.getCart().
 */
package br.com.garrora.customer.features.marketplace.cart

internal suspend fun CartViewModel.fetchCart() = cartRepository.getCart()
