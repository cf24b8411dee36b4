/*
 * Raises an item's quantity by one on the server and posts the returned cart, leaving the stored
 * line count untouched. An Error result posts its status code, and a Fail result posts 0.
 */
package br.com.garrora.customer.features.marketplace.cart

import br.com.garrora.customer.model.marketplace.cart.Cart
import br.com.garrora.customer.model.marketplace.cart.CartItem
import br.com.garrora.customer.utils.Result

internal suspend fun CartViewModel.increaseItemQuantityCart(item: CartItem) {
    val idCartItem = item.id
    // Read from the cart LiveData; an item missing there counts as 0, so 1 is sent.
    val quantity = cart.value?.items?.find { it.id == item.id }?.quantity ?: 0
    when (val result = cartRepository.updateItemCart(idCartItem, quantity + 1, item.price)) {
        is Result.Success -> {
            result.data.body().let {
                if (it != null) {
                    cart.postValue(it as Cart)
                }
            }
        }
        is Result.Error -> {
            errorLiveData.postValue(result.data.code())
        }
        is Result.Fail -> {
            errorLiveData.postValue(0)
        }
    }
}
