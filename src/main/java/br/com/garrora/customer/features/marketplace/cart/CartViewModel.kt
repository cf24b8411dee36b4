package br.com.garrora.customer.features.marketplace.cart

import android.app.Application

import androidx.lifecycle.MutableLiveData

import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.data.source.AddressLocalStorage
import br.com.garrora.customer.model.marketplace.cart.Cart
import br.com.garrora.customer.repository.CartRepository
import br.com.garrora.customer.ui.BaseViewModel
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.signup.shared.login.navigation.LoginNavigation

class CartViewModel (
    val cartRepository: CartRepository,
    val navigation: MarketplaceNavigation,
    val loginNavigation: LoginNavigation,
    private val addressLocalStorage: AddressLocalStorage,
    application: Application,
) : BaseViewModel(application) {

    /**
     * Latest cart from the server. The cart functions read current item quantities from it and
     * post each successful response back to it.
     */
    val cart = MutableLiveData<Cart?>()
    private val _getCart = MutableLiveData<Cart>()
    val getCart by GetLiveData(_getCart)
}
