/*
 * Fetches and deletes the user's delivery addresses through the checkout API, keyed by the e-mail
 * of the stored profile user. Both public actions run through launchResource and write to the same
 * backing LiveData, so whichever finishes last decides the address list observers see.
 */
package br.com.garrora.customer.features.marketplace.checkout.deliveryaddress

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.launchResource
import br.com.garrora.customer.features.marketplace.data.CheckoutRepository
import br.com.garrora.customer.features.shared.data.ProfileRepository
import br.com.garrora.customer.model.marketplace.checkout.AddressResponse
import br.com.garrora.customer.profile.implementation.data.ProfileRepositoryImpl
import br.com.garrora.customer.ui.BaseViewModel

class DeliveryAddressViewModel(
    private val profileRepository: ProfileRepository,
    private val checkoutRepository: CheckoutRepository,
    application: Application
) : BaseViewModel(application) {
    // Returns null when the stored user has no e-mail
    suspend fun loadAddresses(): AddressResponse? =
        (profileRepository as ProfileRepositoryImpl).getUser().email?.let { email -> checkoutRepository.api.getAddressAsync(email) }

    /**
     * Sends the profile e-mail together with the address id. Without an e-mail it returns null,
     * which deleteAddress turns into an empty list with a count of zero.
     */
    suspend fun removeAddress(id: String): AddressResponse? =
        (profileRepository as ProfileRepositoryImpl).getUser().email?.let {
            // Here `it` is the user's e-mail, not the address id.
            checkoutRepository.api.deleteAddressAsync(it, id)
        }

    /**
     * Backing state written by both getAddresses and deleteAddress.
     */
    private val _addressesLiveData : MutableLiveData<Resource<AddressResponse>> = MutableLiveData()
    /**
     * Observers read the address state through this property, delegated to GetLiveData over the
     * backing field.
     */
    val addressesLiveData by GetLiveData(_addressesLiveData)

    // A user without e-mail has no saved addresses
    fun getAddresses() = launchResource(viewModelScope, _addressesLiveData, { loadAddresses() ?: AddressResponse(emptyList(), 0) })

    // The list the server returns after the deletion replaces the one shown
    fun deleteAddress(id: String) = launchResource(viewModelScope, _addressesLiveData, { removeAddress(id) ?: AddressResponse(emptyList(), 0) })
}
