/*
 * Connects the delivery-address checkout step to the checkout API and exposes two LiveData
 * streams, one for the time-zone alert and one for the checkout response. Each public method
 * starts a request in viewModelScope through launchResource and passes it the matching mutable
 * LiveData for the result. postCheckoutData builds its request from three sources: the cart id
 * held in CartLocalStorage, the current user from the profile repository, and the address passed
 * in.
 */
package br.com.garrora.customer.features.marketplace.checkout.deliveryaddress

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.model.marketplace.cart.AlertTimeZone
import br.com.garrora.customer.model.marketplace.checkout.CheckoutDataResponse
import br.com.garrora.customer.data.source.CartLocalStorage
import br.com.garrora.customer.domain.user.UserModel
import br.com.garrora.customer.features.marketplace.data.CheckoutRepository
import br.com.garrora.customer.features.shared.data.ProfileRepository
import br.com.garrora.customer.model.marketplace.checkout.Address
import br.com.garrora.customer.model.marketplace.checkout.CheckoutDataRequest
import br.com.garrora.customer.model.marketplace.checkout.Customer
import br.com.garrora.customer.model.marketplace.checkout.mapper.AddressMapper
import br.com.garrora.customer.profile.implementation.data.ProfileRepositoryImpl
import br.com.garrora.customer.ui.BaseViewModel
import br.com.garrora.navigation.MarketplaceNavigation

import br.com.garrora.customer.launchResource

class ResumeDeliveryAddressViewModel(
    val checkoutRepository: CheckoutRepository,
    val cartLocalStorage: CartLocalStorage,
    val profileRepository: ProfileRepository,
    val navigation: MarketplaceNavigation,
    application: Application
) : BaseViewModel(application) {

    /**
     * Written only through the launch in postCheckoutData; observers read it through
     * checkoutLiveData.
     */
    val _checkoutLiveData = MutableLiveData<Resource<CheckoutDataResponse>>()
    val checkoutLiveData by GetLiveData(_checkoutLiveData)

    /**
     * Nullable payload, so a finished request may carry no alert.
     */
    val _alertTimeZoneLiveData = MutableLiveData<Resource<AlertTimeZone?>>()
    val alertTimeZoneLiveData by GetLiveData(_alertTimeZoneLiveData)

    fun getAlertTimeZone() {
        launchResource(viewModelScope, _alertTimeZoneLiveData, {
            checkoutRepository.api.getAlertTimeZoneAsync()
        })
    }

    /**
     * When no cart id is stored, the method does nothing: no request is sent and _checkoutLiveData
     * keeps its previous value. The profileRepository must be a ProfileRepositoryImpl here,
     * because the user is read through that class.
     */
    fun postCheckoutData(indexAddress: String?, address: Address, canSaveAddress: Boolean) {
        cartLocalStorage.cartId?.let { cartId ->
            val user: UserModel = (profileRepository as ProfileRepositoryImpl).getUser()
            // Only the user and the mapped address go into the request body; indexAddress, cartId
            // and canSaveAddress are sent as separate arguments of the API call.
            val checkoutData = CheckoutDataRequest(Customer(user), AddressMapper.transformEntityToDomain(address))

            launchResource(viewModelScope, _checkoutLiveData, {
                checkoutRepository.api.postCheckoutDataAsync(indexAddress, cartId, canSaveAddress, checkoutData)
            })
        }
    }
}
