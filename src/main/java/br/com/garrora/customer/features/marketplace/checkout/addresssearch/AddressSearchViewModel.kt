/*
 * Looks up the address for a CEP through the checkout repository, keyed by the stored cart id. The
 * outcome is published as a TaskResult on searchAddressLiveData, which AddressSearchPopupWindow
 * observes.
 */
package br.com.garrora.customer.features.marketplace.checkout.addresssearch

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.data.source.CartLocalStorage
import br.com.garrora.customer.features.marketplace.data.CheckoutRepository
import br.com.garrora.customer.model.marketplace.checkout.Address
import br.com.garrora.customer.ui.BaseViewModel

import br.com.garrora.customer.launchResource

class AddressSearchViewModel(
    private val repository: CheckoutRepository,
    private val cartLocalStorage: CartLocalStorage,
    application: Application
) : BaseViewModel(application) {

    private val _searchAddressLiveData = MutableLiveData<TaskResult<Address>>()
    /**
     * Read-only view of the mutable holder, so only this ViewModel writes results.
     */
    val searchAddressLiveData: LiveData<TaskResult<Address>> by GetLiveData(_searchAddressLiveData)

    // Searches only when a cart exists
    fun searchAddressByCep(cep: String) {
        cartLocalStorage.getCartId()?.let { cartId ->
            launchResource(viewModelScope, _searchAddressLiveData, {
                repository.api.getSearchCepAsync(cartId, cep)
            })
        }
    }
}
