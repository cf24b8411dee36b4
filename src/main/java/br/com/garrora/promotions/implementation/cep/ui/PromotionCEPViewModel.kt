/*
 * Holds the Compose state for the postal code screen and runs the address lookup through the
 * safeCall helper of its OptInViewModel parent. getAddress remembers the postal code, marks the
 * view state loading inside the call and routes the result to onAddressLoaded or onAddressError,
 * which update the button flag, view state, address text and error flag together.
 * getPromotionCEPBy repeats the last lookup, so it does nothing until getAddress has run once.
 */
package br.com.garrora.promotions.implementation.cep.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import br.com.garrora.customer.designsystem.viewstate.Error
import br.com.garrora.customer.designsystem.viewstate.Status
import br.com.garrora.customer.designsystem.viewstate.ViewState
import br.com.garrora.promotions.implementation.home.domain.PromotionTagInfoDomain
import br.com.garrora.promotions.implementation.cep.data.PromotionCEPRepositoryImpl
import br.com.garrora.promotions.implementation.cep.domain.GetAddressUseCase
import br.com.garrora.promotions.implementation.cep.domain.GetAddressUseCaseImpl
import br.com.garrora.promotions.implementation.cep.model.PromotionCEPAddress
import br.com.garrora.promotions.implementation.optin.domain.OptInUseCase
import br.com.garrora.promotions.implementation.optin.ui.OptInViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics

class PromotionCEPViewModel(
    optInUseCase: OptInUseCase,
    private val getAddressUseCase: GetAddressUseCase
) : OptInViewModel(optInUseCase) {

    val isLocationAndButtonEnabled = mutableStateOf(false)
    val _scrollPosition = mutableStateOf(0f)
    val scrollPosition: MutableState<Float> = _scrollPosition
    private val _getAddressViewState = mutableStateOf(ViewState(Status.INITIAL, null, null))
    val getAddressViewState: MutableState<ViewState> = _getAddressViewState
    val address = mutableStateOf("")
    val errorMessage = mutableStateOf("CEP inválido")
    private val _cepError = mutableStateOf(false)

    private var lastCep: String? = null

    fun getAddress(cep: String) {
        // Stored before the call so a repeat through getPromotionCEPBy reuses it even when this
        // lookup fails.
        lastCep = cep
        // The API call reaches past the use case through casts to the repository's API, so it
        // needs the Impl classes the Koin module binds; the loading state is set inside the call
        // lambda.
        safeCall(
            apiCall = {
                _getAddressViewState.value = ViewState.loading()
                ((getAddressUseCase as GetAddressUseCaseImpl).promotionCEPRepository as PromotionCEPRepositoryImpl)
                    .api.getAddress(cep)
            },
            onResponseSuccess = { address -> onAddressLoaded(address) },
            onResponseError = { code, message -> onAddressError(code, message) })
    }

    /**
     * Looks the last postal code up again, after the postal code screen changed it for this
     * promotion.
     */
    fun getPromotionCEPBy(promotionTagInfo: PromotionTagInfoDomain) {
        lastCep?.let { getAddress(it) }
    }

    private fun onAddressLoaded(address: PromotionCEPAddress?) {
        // A null address changes none of the states.
        if (address != null) {
            isLocationAndButtonEnabled.value = true
            _getAddressViewState.value = ViewState.success(address)
            this.address.value = address.formattedAddress
            _cepError.value = false
        }
    }

    /**
     * The button is turned off and the error raised before the view state takes the error; the
     * address is emptied after it.
     */
    private fun onAddressError(code: Int?, message: String?) {
        isLocationAndButtonEnabled.value = false
        _cepError.value = true
        _getAddressViewState.value = ViewState.error(Error(code, message, null))
        address.value = ""
        FirebaseCrashlytics.getInstance().recordException(Exception("code:$code - message:$message"))
    }
}
