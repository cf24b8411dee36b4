/*
 * Holds the opt-in screen state as Compose MutableState values and sends an opt-in request through
 * OptInUseCase. postOptIn launches the call in the view model's scope through launchResource. It
 * sets the view state to loading inside the launched block and to success(true) when the block
 * completes, or raises the error dialog flag when it fails. Subclasses can route other calls
 * through safeCall, which uses the same launcher.
 */
package br.com.garrora.promotions.implementation.optin.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.garrora.bifrost.shared.data.launchResource
import br.com.garrora.customer.designsystem.viewstate.Status
import br.com.garrora.customer.designsystem.viewstate.ViewState
import br.com.garrora.promotions.implementation.optin.domain.OptInUseCase

abstract class OptInViewModel(
    private val optInUseCase: OptInUseCase
) : ViewModel() {

    /**
     * Starts at INITIAL with both remaining fields null, before any request has run.
     */
    private val _optInViewState = mutableStateOf(ViewState(Status.INITIAL, null, null))
    val optInViewState: MutableState<ViewState> = _optInViewState

    private val _showDialogError = mutableStateOf(false)
    val showDialogError: MutableState<Boolean> = _showDialogError

    private val _dialogErrorTitle = mutableStateOf("")
    val dialogErrorTitle: MutableState<String> = _dialogErrorTitle

    private val _dialogErrorText = mutableStateOf("")
    val dialogErrorText: MutableState<String> = _dialogErrorText

    /**
     * Loading is set inside the block, so it only takes effect once the coroutine starts; the
     * three arguments passed to the error callback are all ignored.
     */
    fun postOptIn(promotionId: Int, cep: String) {
        viewModelScope.launchResource(
            block = {
                _optInViewState.value = ViewState.loading()
                optInUseCase.invoke(promotionId, cep)
            },
            onSuccess = {
                _optInViewState.value = ViewState.success(true)
            },
            onError = { _, _, _ ->
                _showDialogError.value = true
            }
        )
    }

    /**
     * Runs the call in the view model's scope and hands a successful result to onResponseSuccess,
     * a failure's code and message to onResponseError.
     */
    protected fun <T> safeCall(apiCall: suspend () -> T, onResponseSuccess: (T) -> Unit, onResponseError: (Int?, String?) -> Unit) {
        viewModelScope.launchResource(block = apiCall, onSuccess = { onResponseSuccess(it) }, onError = { code, errors, _ -> onResponseError(code, errors.message) })
    }
}
