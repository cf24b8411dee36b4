/*
 * Backs the marketplace cart screen: each operation launches a coroutine in viewModelScope and
 * hands the work to a same-named suspend extension. The extensions are imported under request
 * aliases because a member with a matching signature would be chosen over the extension and call
 * itself. The extensions read quantities from cart and post each updated cart back to it.
 */
package br.com.garrora.customer.features.marketplace.cart

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.data.source.AddressLocalStorage
import br.com.garrora.customer.model.marketplace.cart.Cart
import br.com.garrora.customer.model.marketplace.cart.CartItem
import br.com.garrora.customer.model.marketplace.productdetails.Sku
import br.com.garrora.customer.repository.CartRepository
import br.com.garrora.customer.ui.BaseViewModel
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.signup.shared.login.navigation.LoginNavigation
import kotlinx.coroutines.launch
import br.com.garrora.customer.features.marketplace.cart.addCartItem as requestAddCartItem
import br.com.garrora.customer.features.marketplace.cart.decreaseItemQuantityCart as requestDecreaseItemQuantity
import br.com.garrora.customer.features.marketplace.cart.deleteItem as requestDeleteItem
import br.com.garrora.customer.features.marketplace.cart.increaseItemQuantityCart as requestIncreaseItemQuantity

class CartViewModel (
    val cartRepository: CartRepository,
    val navigation: MarketplaceNavigation,
    val loginNavigation: LoginNavigation,
    private val addressLocalStorage: AddressLocalStorage,
    application: Application,
) : BaseViewModel(application) {

    /**
     * Shared state: public and mutable so the extensions can read current quantities and post the
     * carts returned by the server into it.
     */
    val cart = MutableLiveData<Cart?>()
    /**
     * Written only by getCart(), so getCart observers see full loads, not item updates.
     */
    private val _getCart = MutableLiveData<Cart>()
    val getCart by GetLiveData(_getCart)

    /** Loads the stored cart, or a new one, and posts it to cart. */
    fun getCart() {
        viewModelScope.launch {
            try {
                val result = fetchCart()
                _getCart.postValue(result)
                cart.postValue(result)
            } catch (e: Exception) {
                // Any exception posts 0, the same code the quantity updates use for Fail.
                errorLiveData.postValue(0)
            }
        }
    }

    /**
     * Takes success before error; the extension takes them the other way round.
     */
    fun addCartItem(sku: Sku, success: (Cart) -> Unit, error: () -> Unit) {
        viewModelScope.launch {
            try {
                requestAddCartItem(sku, error, success)
            } catch (e: Exception) {
                error()
            }
        }
    }

    fun increaseItemQuantityCart(item: CartItem) {
        viewModelScope.launch { requestIncreaseItemQuantity(item) }
    }

    fun decreaseItemQuantityCart(item: CartItem) {
        viewModelScope.launch { requestDecreaseItemQuantity(item) }
    }

    fun deleteItem(item: CartItem, success: (Cart) -> Unit, error: () -> Unit) {
        viewModelScope.launch { requestDeleteItem(item, error, success) }
    }
}
