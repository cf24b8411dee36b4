package br.com.garrora.customer.features.marketplace.cart

import br.com.garrora.customer.model.marketplace.cart.Cart
import br.com.garrora.customer.model.marketplace.productdetails.Sku
import br.com.garrora.customer.utils.Result

import retrofit2.Response

internal suspend fun CartViewModel.addCartItem(sku: Sku, error: () -> Unit, success: (Cart) -> Unit) {
    val sameItemInCart = cart.value?.items?.find { it.id == sku.id }
    // Zero when the SKU is not in the cart, so a new item is added with quantity 1.
    var quantity = sameItemInCart?.quantity ?: 0

    // Raise the quantity of an item already in the cart; add the SKU when it is not there or the update gave no result
    val result = sameItemInCart?.let { cartRepository.updateItemCart(it.id, quantity + 1, it.price) }
        ?: cartRepository.addCartItem(sku.id, quantity + 1, sku.sellerId, sku.discountPriceFormated)

    // A success with a null body posts nothing and calls neither callback.
    if (result is Result.Success) {
        (result.data as Response<*>).body().let {
            if (it != null) {
                cart.postValue(it as Cart)

                // The stored count is the number of distinct items, not the sum of their
                // quantities.
                val cartItemsQuantity = it.items.size
                cartRepository.updateCartItemsQuantity(cartItemsQuantity)
                success(it)
            }

        }
    } else if (result is br.com.garrora.customer.utils.Result.Error || result is br.com.garrora.customer.utils.Result.Fail) {
        error()
    }
}
