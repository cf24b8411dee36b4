/*
 * Holds the confirmation sheet's state: two validation flags, a stream for the button's enabled
 * state and a stream for the ticket request. The fields report validity through the setters, and
 * the dialog derives the button state from both getters. sendTicket builds and submits a
 * PersonalShopperTicket through launchResource, and navigateToWhatsapp opens the
 * shopping_assistant chat.
 */
package br.com.garrora.customer.features.marketplace.personalshopper.checkin

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.features.marketplace.data.PersonalShopperRepository
import br.com.garrora.customer.features.shared.data.ProfileRepository
import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.customer.model.marketplace.personalshopper.PersonalShopperProduct
import br.com.garrora.customer.model.marketplace.personalshopper.PersonalShopperTicket
import br.com.garrora.navigation.LinkAppFeatureNavigation
import br.com.garrora.customer.launchResource
import br.com.garrora.customer.localstorage.UserLocalStorage.isUserLogged
import br.com.garrora.navigation.LinkAppFeatureNavigationImpl

class PersonalShopperConfirmationViewModel(
    private val profileRepository: ProfileRepository,
    private val personalShopperRepository: PersonalShopperRepository,
    private val navigation: LinkAppFeatureNavigation
) : ViewModel() {

    /**
     * Both flags start false and change only through the dialog's validation callbacks.
     */
    private var validCEP = false

    private var validCellphone = false

    private val _personalShopperTicket = MutableLiveData<Resource<Any?>>()
    val personalShopperTicket: LiveData<Resource<Any?>> by GetLiveData(_personalShopperTicket)

    private val _buttonState = MutableLiveData<Boolean>()
    val buttonState: LiveData<Boolean> by GetLiveData(_buttonState)

    fun setValidCEP(valid: Boolean) {
        validCEP = valid
    }

    fun getValidCEP() = validCEP

    fun setValidCellphone(valid: Boolean) {
        validCellphone = valid
    }

    fun getValidCellphone() = validCellphone

    fun setButtonState(buttonState: Boolean) {
        // postValue delivers on the main thread later, so a read of buttonState right after this
        // call may still see the previous value.
        _buttonState.postValue(buttonState)
    }

    /**
     * Returns null when no user is logged in, which makes the dialog skip prefilling the phone
     * field.
     */
    fun getUserCellphone(): String? =
        if (isUserLogged()) {
            UserLocalStorage.getUser().cellphone
        } else {
            null
        }

    fun sendTicket(
        seller: String,
        productList: List<String>,
        price: Double,
        observations: String,
        cep: String,
        cellphone: String
    ) {
        // Each product name becomes one PersonalShopperProduct, and price is truncated to an Int,
        // so 49.99 is sent as 49.
        val ticket = PersonalShopperTicket(
            seller,
            productList.map { PersonalShopperProduct(it) },
            price.toInt(),
            observations,
            cep,
            cellphone
        )
        // The repository call runs through launchResource on viewModelScope, which is cancelled
        // when this ViewModel is cleared. _personalShopperTicket is the target that the dialog's
        // loading, success and error handlers watch.
        launchResource(viewModelScope, _personalShopperTicket, {
            personalShopperRepository.api.sendTicket(ticket)
        })
    }

    /**
     * Requires the injected navigation to be a LinkAppFeatureNavigationImpl, because any other
     * implementation makes the cast throw a ClassCastException.
     */
    fun navigateToWhatsapp(context: Context, text: String) = (navigation as LinkAppFeatureNavigationImpl).openWhatsappByLink(
        context,
        "shopping_assistant",
        text
    )
}
