/*
 * Drives the social-account PIN screen with three actions: sending a PIN, linking the social
 * account with a PIN and CPF, and verifying a PIN for an email. Each action runs its use case
 * through launchDefault and records loading, success or error in its own field of SocialPinState.
 * Each call changes only that one field. Failures go through getErrorMessage, which logs them to
 * Crashlytics and builds the ErrorMessage stored in that field. The SMS code text is kept outside
 * SocialPinState, in a Compose MutableState.
 */
package br.com.garrora.signup.implementation.social.ui.pin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import br.com.garrora.bifrost.shared.data.Errors
import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.customer.designsystem.viewstate.ErrorMessage
import br.com.garrora.customer.designsystem.viewstate.ViewStates
import br.com.garrora.signup.implementation.login.usecases.SaveEmailUseCase
import br.com.garrora.signup.implementation.signup.usecases.SignUpResendPinCodeUseCase
import br.com.garrora.signup.implementation.signup.usecases.SignUpResendPinCodeUseCaseImpl
import br.com.garrora.signup.implementation.social.domain.PinCodeSocialUserDomain
import br.com.garrora.signup.implementation.social.domain.VerifyPinCodeSocialUserDomain
import br.com.garrora.signup.implementation.social.usecases.AssociateSocialAccountUseCase
import br.com.garrora.signup.implementation.social.usecases.VerifyPinCodeSocialAccountUseCase

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * All three request states start as ViewStates.initial, so the screen begins with nothing loading
 * and no error shown.
 */
internal class SocialPinCodeViewModel(
    val verifyPinCodeSocialAccountUseCase: VerifyPinCodeSocialAccountUseCase,
    private val resendPinCodeUseCase: SignUpResendPinCodeUseCase,
    private val associateSocialAccountUseCase: AssociateSocialAccountUseCase,
    private val saveEmailUseCase: SaveEmailUseCase
) :
    BaseViewModel<SocialPinState>(SocialPinState(ViewStates.initial, ViewStates.initial, ViewStates.initial)) {

    internal val _smsCodeState: MutableState<String> = mutableStateOf("")
    /**
     * Refers to the same MutableState object as _smsCodeState, so a write through either name is
     * seen through both.
     */
    val smsCodeState: MutableState<String> = _smsCodeState

    fun requestPinCode(
        email: String,
        sendBy: String,
    ) {
        // Loading is set inside block, so it is written only when the launched work starts. The
        // injected resend use case must be a SignUpResendPinCodeUseCaseImpl, otherwise the cast
        // throws ClassCastException. The third onError value is passed to getErrorMessage as its
        // action.
        launchDefault(
            block = {
                stateUiLocal.value = stateUiLocal.value.copy(requestState = ViewStates.loading)
                (resendPinCodeUseCase as SignUpResendPinCodeUseCaseImpl).invoke(email, sendBy)
            },
            onSuccess = { stateUiLocal.value = stateUiLocal.value.copy(requestState = ViewStates.success(it)) },
            onError = { code, errors, message ->
                stateUiLocal.value = stateUiLocal.value.copy(
                    requestState = ViewStates.error(getErrorMessage(code, errors, message))
                )
            }
        )
    }

    fun associateSocialAccount(
        pinCode: String,
        cpf: String,
    ) {
        // The PIN and CPF go together in one PinCodeSocialUserDomain, and the outcome lands only
        // in associateState.
        launchDefault(
            block = {
                stateUiLocal.value = stateUiLocal.value.copy(associateState = ViewStates.loading)
                associateSocialAccountUseCase.invoke(PinCodeSocialUserDomain(pinCode, cpf))
            },
            onSuccess = {
                stateUiLocal.value = stateUiLocal.value.copy(associateState = ViewStates.success(it))
            },
            onError = { code, errors, message ->
                stateUiLocal.value = stateUiLocal.value.copy(
                    associateState = ViewStates.error(getErrorMessage(code, errors, message))
                )
            }
        )
    }

    fun verifyPinCodeSocialAccount(
        pinCode: String,
        email: String,
        action: String
    ) {
        // The outcome is written to verifyState only, leaving requestState and associateState
        // untouched.
        launchDefault(
            block = {
                stateUiLocal.value = stateUiLocal.value.copy(verifyState = ViewStates.loading)
                verifyPinCodeSocialAccountUseCase.invoke(
                    VerifyPinCodeSocialUserDomain(
                        pin = pinCode,
                        email = email,
                        action = action
                    )
                )
            },
            onSuccess = {
                stateUiLocal.value = stateUiLocal.value.copy(verifyState = ViewStates.success(it))
            },
            onError = { code, errors, message ->
                stateUiLocal.value = stateUiLocal.value.copy(
                    verifyState = ViewStates.error(getErrorMessage(code, errors, message))
                )
            }
        )
    }

    // Reports the failure to Crashlytics and builds the message shown to the user.
    private fun getErrorMessage(
        code: Int?,
        errors: Errors,
        action: String?
    ): ErrorMessage {
        // Crashlytics receives a non-fatal exception whose text joins the code and errors.message.
        // For example, code 400 gives "code:400 - message:" followed by the message, and a null
        // code prints as "null".
        FirebaseCrashlytics.getInstance().recordException(Exception("code:$code - message:${errors.message}"))
        // The title and message come from errors, while the code and action pass through
        // unchanged.
        return ErrorMessage(code, errors.message, errors.title, action)
    }
}
