/*
 * Removes one cart line by its id, then posts the returned cart, stores its line count and calls
 * success; an Error or Fail result calls error.
 */
package br.com.garrora.customer.features.marketplace.cart

import br.com.garrora.customer.model.marketplace.cart.Cart
import br.com.garrora.customer.model.marketplace.cart.CartItem

internal suspend fun CartViewModel.deleteItem(item: CartItem, error: () -> Unit, success: (Cart) -> Unit) {
    val idCartItem = item.id
    // Only item.id is sent; the other fields of item are ignored.
    when (val result = cartRepository.deleteItemCart(idCartItem)) {
        is br.com.garrora.customer.utils.Result.Success -> {
            result.data.body().let {
                // A null body posts nothing and calls neither callback.
                if (it != null) {
                    cart.postValue(it as Cart)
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
