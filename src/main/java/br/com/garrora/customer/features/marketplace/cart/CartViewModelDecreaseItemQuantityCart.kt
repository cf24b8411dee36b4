/*
 * Lowers an item's quantity by one on the server and posts the returned cart. An Error result
 * posts its HTTP status code to errorLiveData, and a Fail result posts 0.
 */
package br.com.garrora.customer.features.marketplace.cart

import br.com.garrora.customer.model.marketplace.cart.Cart
import br.com.garrora.customer.model.marketplace.cart.CartItem

internal suspend fun CartViewModel.decreaseItemQuantityCart(item: CartItem) {
    val idCartItem = item.id
    // The quantity comes from the cart LiveData, not from item; for example, 3 in the cart sends
    // 2.
    val quantity = cart.value?.items?.find { it.id == item.id }?.quantity ?: 0
    when (val result = cartRepository.updateItemCart(idCartItem, quantity - 1, item.price)) {
        is br.com.garrora.customer.utils.Result.Success -> {
            result.data.body().let {
                if (it != null) {
                    cart.postValue(it as Cart)
                }
            }
        }
        is br.com.garrora.customer.utils.Result.Error -> {
            errorLiveData.postValue(result.data.code())
        }
        is br.com.garrora.customer.utils.Result.Fail -> {
            errorLiveData.postValue(0)
        }
    }
}
