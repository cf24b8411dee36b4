/*
 * Drives PIN sign-up: registering a typed PIN for an email and resending the PIN, each through
 * launchResource with a work block, a success handler and an error handler. Each call moves its
 * own ViewStates slot in SignUpPinCodeState from LOADING to SUCCESS or ERROR. The reset methods
 * return a slot to INITIAL. Registration also toggles isPinLoading, which is held outside the
 * state object, and errors are sent to Crashlytics before they are stored.
 */
package br.com.garrora.signup.implementation.signup.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import br.com.garrora.bifrost.shared.data.Errors
import br.com.garrora.bifrost.shared.data.launchResource
import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.signup.implementation.login.usecases.SaveEmailUseCase
import br.com.garrora.signup.implementation.signup.data.SignUpRepositoryImpl
import br.com.garrora.signup.implementation.signup.model.PinCodeAccessManagerModel
import br.com.garrora.signup.implementation.signup.usecases.SignUpRegisterPinCodeUseCase
import br.com.garrora.signup.implementation.signup.usecases.SignUpRegisterPinCodeUseCaseImpl
import br.com.garrora.signup.implementation.signup.usecases.SignUpResendPinCodeUseCase
import br.com.garrora.signup.implementation.signup.usecases.SignUpResendPinCodeUseCaseImpl

import co.callarel.apolo.core.components.viewstate.ErrorMessage
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Both state slots start at INITIAL, so nothing is loading or failed before the first call.
 */
class SignUpPinCodeViewModel(
    val resendPinCodeUseCase: SignUpResendPinCodeUseCase,
    val registerPinCodeUseCase: SignUpRegisterPinCodeUseCase,
    val saveEmailUseCase: SaveEmailUseCase,
) : BaseViewModel<SignUpPinCodeState>(
    SignUpPinCodeState(
        resendPinState = ViewStates(Status.INITIAL),
        checkRegisterPinState = ViewStates(Status.INITIAL),
    )
) {
    /**
     * Holds the entered SMS code and starts empty; smsCodeState returns this same mutable holder,
     * not a read-only view.
     */
    internal val _smsCodeState = mutableStateOf("")
    val smsCodeState get() = _smsCodeState
    val isPinLoading = mutableStateOf(false)

    /**
     * Records a non-fatal exception carrying the code and message, then maps the Errors fields
     * into the ErrorMessage kept in state.
     */
    private fun getErrorMessage(errors: Errors): ErrorMessage {
        FirebaseCrashlytics.getInstance().recordException(Exception("code:${errors.code} - message:${errors.message}"))
        return ErrorMessage(errors.message, errors.title, errors.code)
    }

    fun registerPinCode(email: String, pinCode: String) {
        viewModelScope.launchResource({
            isPinLoading.value = true
            stateUiLocal.value = stateUiLocal.value.copy(
                checkRegisterPinState = ViewStates(Status.LOADING)
            )

            // Requires the injected use case to be SignUpRegisterPinCodeUseCaseImpl with a
            // SignUpRepositoryImpl repository; any other type fails this cast.
            val repository = (registerPinCodeUseCase as SignUpRegisterPinCodeUseCaseImpl).repository as SignUpRepositoryImpl
            repository.api.registerPinCodeAccessManager(
                PinCodeAccessManagerModel(pinCode, email)
            )
            // The block yields Unit, so the success handler stores Unit as the response, not the
            // API result.
            Unit
        }, { response ->
            isPinLoading.value = false
            stateUiLocal.value = stateUiLocal.value.copy(
                checkRegisterPinState = ViewStates(Status.SUCCESS, response)
            )
        }, { code, errors, _ ->
            isPinLoading.value = false

            // Without an error code from the server, a default message is shown
            val error = if (errors.code == null) Errors(
                message = "O código digitado está incorreto. Tente novamente.",
                title = "Código incorreto",
                code = code
            ) else errors
            // When the server sends no error code, the default Errors takes the handler's code, so
            // getErrorMessage still logs and stores a code.
            stateUiLocal.value = stateUiLocal.value.copy(
                checkRegisterPinState = ViewStates(Status.ERROR, null, getErrorMessage(error))
            )
        })
    }

    /**
     * sendBy is passed unchanged to the use case, and unlike registration this path leaves
     * isPinLoading alone.
     */
    fun resendPinCode(email: String, sendBy: String) {
        viewModelScope.launchResource({
            stateUiLocal.value = stateUiLocal.value.copy(
                resendPinState = ViewStates(Status.LOADING)
            )

            (resendPinCodeUseCase as SignUpResendPinCodeUseCaseImpl).invoke(
                email,
                sendBy
            )
        }, { data ->
            stateUiLocal.value = stateUiLocal.value.copy(
                resendPinState = ViewStates(Status.SUCCESS, data)
            )
        }, { code, errors, _ ->
            // Without an error code from the server, a default message is shown
            val error = if (errors.code == null) Errors(
                message = "Tivemos um problema ao enviar o código de validação. Por favor, tente novamente.",
                title = "Erro ao enviar código",
                code = code
            ) else errors
            stateUiLocal.value = stateUiLocal.value.copy(
                resendPinState = ViewStates(Status.ERROR, null, getErrorMessage(error))
            )
        })
    }

    /**
     * Returns only the register slot to INITIAL; resendPinState keeps its current value.
     */
    fun resetCheckRegisterPinState() {
        stateUiLocal.value = stateUiLocal.value.copy(
            checkRegisterPinState = ViewStates(Status.INITIAL)
        )
    }

    fun resetResendPinState() {
        stateUiLocal.value = stateUiLocal.value.copy(
            resendPinState = ViewStates(Status.INITIAL)
        )
    }
}
