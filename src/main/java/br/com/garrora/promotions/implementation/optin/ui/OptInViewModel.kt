package br.com.garrora.promotions.implementation.optin.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.designsystem.viewstate.ViewState
import br.com.garrora.promotions.implementation.optin.domain.OptInUseCase

import com.useinsider.insider.launchResource

import okio.Options

abstract class OptInViewModel(
    private val optInUseCase: OptInUseCase
) : ViewModel() {

    private val _optInViewState = mutableStateOf<ViewState>(Options.initial())
    /**
     * Exposed as MutableState, so callers can write the value as well as read it.
     */
    val optInViewState: MutableState<ViewState> = _optInViewState

    private val _showDialogError = mutableStateOf(false)
    val showDialogError: MutableState<Boolean> = _showDialogError

    private val _dialogErrorTitle = mutableStateOf("")
    val dialogErrorTitle: MutableState<String> = _dialogErrorTitle

    private val _dialogErrorText = mutableStateOf("")
    val dialogErrorText: MutableState<String> = _dialogErrorText

    /**
     * Loading is set inside request; success then sets success(true), while failure only raises
     * showDialogError and leaves the view state as request set it.
     */
    fun postOptIn(promotionId: Int, cep: String) {
        viewModelScope.launchResource(
            request = {
                _optInViewState.value = Options.loading()
                optInUseCase.invoke(promotionId, cep)
            },
            response = {
                _optInViewState.value = Options.success(true)
            },
            error = {
                _showDialogError.value = true
            }
        )
    }
}
