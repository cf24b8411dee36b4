package br.com.garrora.customer.features.marketplace.checkout.deliveryaddress

import android.app.Application
import androidx.lifecycle.MutableLiveData
import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.features.marketplace.data.CheckoutRepository
import br.com.garrora.customer.features.shared.data.ProfileRepository
import br.com.garrora.customer.model.marketplace.checkout.AddressResponse
import br.com.garrora.customer.ui.BaseViewModel

/**
 * Each call reads the user again, so a changed e-mail applies on the next call.
 */
class DeliveryAddressViewModel(
    private val profileRepository: ProfileRepository,
    private val checkoutRepository: CheckoutRepository,
    application: Application
) : BaseViewModel(application) {
    // Returns null when the stored user has no e-mail
    suspend fun getAddresses(): AddressResponse? =
        profileRepository.getUser().email?.let { email -> checkoutRepository.api.getAddressAsync(email) }

    /**
     * Like getAddresses, sends no request and returns null when the stored user has no e-mail.
     */
    suspend fun deleteAddress(id: String): AddressResponse? =
        profileRepository.getUser().email?.let {
            // The deletion is keyed by the user's e-mail together with the address id.
            checkoutRepository.api.deleteAddressAsync(it, id)
        }

    private val _addressesLiveData : MutableLiveData<AddressResponse> = MutableLiveData()
    val addressesLiveData by GetLiveData(_addressesLiveData)
}
