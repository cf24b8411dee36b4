/*
 * Keeps a shopping cart in step between a remote cart service and Hawk key-value storage.
 * createCart and getCartById fetch a cart, then store it, its id and its line count. The mutating
 * calls send the stored cart id, usually with the delivery postal code, and on success store the
 * returned cart and its id. They wrap the raw HTTP response in Result.Success or Result.Error, so
 * callers read the status and body themselves.
 */
package br.com.garrora.customer.repository

import br.com.garrora.customer.api.CartApi
import br.com.garrora.customer.data.source.AddressLocalStorage
import br.com.garrora.customer.data.source.CartLocalStorage
import br.com.garrora.customer.model.marketplace.cart.Cart
import br.com.garrora.customer.model.marketplace.cart.CartItemRequest
import br.com.garrora.customer.model.marketplace.cart.CartQuantityItem
import br.com.garrora.customer.utils.Result
import com.orhanobut.hawk.Hawk

class CartRepository (val api: CartApi,
                      val localStorage: CartLocalStorage,
                      val addressLocalStorage: AddressLocalStorage) {

    /**
     * The new cart, its id and its line count are stored so that later calls use this cart.
     */
    suspend fun createCart(): Cart {
        val cart = api.createCartAsync()

        saveCartId(cart.id)
        saveCart(cart)

        updateCartItemsQuantity(cart.items.size)

        return cart
    }

    /**
     * A cart id stored locally is fetched first; a new cart is created only when no id is stored.
     */
    suspend fun getCart(): Cart {
        localStorage.getCartId()?.let {
            getCartById(it)?.let {
                return it
            }
        }

        return createCart()
    }

    suspend fun getCartById(cartId: String): Cart {
        // The postal code is null when no delivery address is saved and is passed to the service
        // as is.
        val postalCode = addressLocalStorage.getDeliveryAddress()?.postalCode

        val cart = api.getCartAsync(cartId, postalCode)

        saveCart(cart)

        // This counts item entries, not units, so two items of quantity 3 each store 2.
        updateCartItemsQuantity(cart.items.size)

        return cart
    }

    suspend fun addCartItem(skuId: String, quantity: Int, sellerId: String, itemValue: String): Result {
        // The cart id comes from local storage and may be null when none was saved.
        val cartId = localStorage.getCartId()
        val cartItemRequest = CartItemRequest(skuId, quantity, sellerId, cartId, true, itemValue)
        val postalCode = addressLocalStorage.getDeliveryAddress()?.postalCode

        val response = api.postCartItemAsync(cartItemRequest, postalCode).await()

        // A success with an empty body still returns Success but leaves the stored cart as it was.
        if (response.isSuccessful) {
            response.body()?.let {
                // The returned id overwrites the stored one, so later calls target the cart that
                // the service sent back.
                saveCartId(it.id)
                saveCart(it)
            }
            return Result.Success(response)
        } else {
            return Result.Error(response)
        }
    }

    suspend fun deleteAllItemsCart(): Result {
        val cartId = localStorage.getCartId()
        val response = api.deleteAllItemsCarAsync(cartId).await()

        if (response.isSuccessful) {
            response.body()?.let {
                saveCartId(it.id)
                saveCart(it)
            }
            return Result.Success(response)
        } else {
            return Result.Error(response)
        }
    }

    suspend fun deleteCartMessages(): Result {
        val cartId = localStorage.getCartId()
        // Only the messages are cleared here; the stored cart is not refreshed.
        val response = api.deleteCartMessagesAsync(cartId).await()

        if (response.isSuccessful) {
            return Result.Success(response)
        } else {
            return Result.Error(response)
        }
    }

    suspend fun deleteItemCart(itemId: String): Result {
        val cartId = localStorage.getCartId()
        val postalCode = addressLocalStorage.getDeliveryAddress()?.postalCode
        val response = api.deleteItemCarAsync(itemId, cartId, postalCode).await()

        if (response.isSuccessful) {
            response.body()?.let {
                saveCartId(it.id)
                saveCart(it)
            }
            return Result.Success(response)
        } else {
            return Result.Error(response)
        }
    }

    /**
     * Like the other mutating calls, this does not update the stored item count.
     */
    suspend fun updateItemCart(itemId: String, quantity: Int, itemValue: String): Result {
        val cartId = localStorage.getCartId()
        val cartQuantityItem = CartQuantityItem(quantity, itemValue)
        val postalCode = addressLocalStorage.getDeliveryAddress()?.postalCode
        val response = api.putCartItemAsync(cartId, itemId, cartQuantityItem, postalCode).await()

        if (response.isSuccessful) {
            response.body()?.let {
                saveCartId(it.id)
                saveCart(it)
            }
            return Result.Success(response)
        } else {
            return Result.Error(response)
        }
    }

    /**
     * This overwrites the value under the key, so the last successful response wins.
     */
    fun saveCart(cart: Cart) {
        Hawk.put("CART", cart)
    }

    fun saveCartId(cartId: String) {
        Hawk.put("CART_ID", cartId)
    }

    /**
     * Only createCart and getCartById call this.
     */
    fun updateCartItemsQuantity(numberOfItems: Int) {
        Hawk.put("CART_ITEMS_QUANTITY", numberOfItems)
    }
}
