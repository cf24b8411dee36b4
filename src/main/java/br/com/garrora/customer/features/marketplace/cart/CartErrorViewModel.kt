/*
 * Deletes the cart's error messages through CartRepository in viewModelScope. It reports progress
 * on loadingLiveData, the returned cart on cart, and failures on errorLiveData.
 */
package br.com.garrora.customer.features.marketplace.cart

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.model.marketplace.cart.Cart
import br.com.garrora.customer.repository.CartRepository
import br.com.garrora.customer.ui.BaseViewModel
import br.com.garrora.customer.utils.Result
import kotlinx.coroutines.launch

class CartErrorViewModel(
    private val cartRepository: CartRepository,
    application: Application
) :
    BaseViewModel(application) {

    val cart = MutableLiveData<Cart>()

    fun deleteCartMessages() {
        viewModelScope.launch {
            loadingLiveData.postValue(true)
            when (val result = cartRepository.deleteCartMessages()) {
                is Result.Success -> {
                    // A null body posts nothing on cart.
                    val body = result.data.body() as Cart?
                    body?.run {
                        cart.postValue(this)
                        // Keeps the stored item count in step with the returned cart.
                        cartRepository.updateCartItemsQuantity(this.items.size)
                    }
                }
                is Result.Error -> errorLiveData.postValue(result.data.raw().code)
                is Result.Fail -> errorLiveData.postValue(0)
            }
            // Reached after every branch, so loading always ends.
            loadingLiveData.postValue(false)
        }
    }
}
