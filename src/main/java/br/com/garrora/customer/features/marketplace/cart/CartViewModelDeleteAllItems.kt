/*
 * Empties the cart on the server, then posts the returned cart, stores its line count and calls
 * success; an Error or Fail result calls error.
 */
package br.com.garrora.customer.features.marketplace.cart

import br.com.garrora.customer.model.marketplace.cart.Cart

internal suspend fun CartViewModel.deleteAllItems(error: () -> Unit, success: (Cart) -> Unit) {
    when (val result = cartRepository.deleteAllItemsCart()) {
        is br.com.garrora.customer.utils.Result.Success -> {
            result.data.body().let {
                if (it != null) {
                    cart.postValue(it as Cart)
                    // Counts lines, not units: two lines with quantities 3 and 1 give 2.
                    val cartItemsQuantity = it.items.size
                    cartRepository.updateCartItemsQuantity(cartItemsQuantity)
                    success(it)
                }
            }
        }
        is br.com.garrora.customer.utils.Result.Error, is br.com.garrora.customer.utils.Result.Fail -> {
            error()
        }
    }
}
