/*
 * Runs an account recovery flow: looking up recovery channels for a document number, requesting a
 * code over the chosen channel, checking and resending that code, and setting a new password.
 * Callers put the inputs in recoverParameterDomain, and each request method reads them when its
 * launched block runs. Every request moves a ViewStates slot of RecoveryState to LOADING, then to
 * SUCCESS or ERROR through BaseViewModel.launch callbacks, and the reset methods put a slot back
 * to INITIAL. Most error handlers swap in fixed Portuguese text when the server error carries no
 * code, and they report every failure to Firebase Crashlytics.
 */
package br.com.garrora.signup.implementation.recovery.ui

import br.com.garrora.bifrost.shared.data.Errors
import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.signup.implementation.recovery.data.RecoveryRepositoryImpl
import br.com.garrora.signup.implementation.recovery.domain.RecoverParameterDomain
import br.com.garrora.signup.implementation.recovery.model.AccountRecoveryChannelModel
import br.com.garrora.signup.implementation.recovery.model.AccountRecoveryChannelType
import br.com.garrora.signup.implementation.recovery.model.AccountRecoveryChannelsResponseModel
import br.com.garrora.signup.implementation.recovery.model.AccountRecoveryChannelsTypeResponse
import br.com.garrora.signup.implementation.recovery.model.ChangePasswordModel
import br.com.garrora.signup.implementation.recovery.model.PasswordRecoveryModel
import br.com.garrora.signup.implementation.recovery.usecases.ChangePasswordUseCase
import br.com.garrora.signup.implementation.recovery.usecases.ChangePasswordUseCaseImpl
import br.com.garrora.signup.implementation.recovery.usecases.CheckPinCodeRecoveryUseCase
import br.com.garrora.signup.implementation.recovery.usecases.CheckPinCodeRecoveryUseCaseImpl
import br.com.garrora.signup.implementation.recovery.usecases.GetAccountRecoveryChannelsUseCaseImpl
import br.com.garrora.signup.implementation.recovery.usecases.PasswordRecoveryUseCase
import br.com.garrora.signup.implementation.recovery.usecases.PasswordRecoveryUseCaseImpl
import br.com.garrora.signup.implementation.recovery.usecases.ResendRecoverPinCodeUseCase
import br.com.garrora.signup.implementation.recovery.usecases.ResendRecoverPinCodeUseCaseImpl
import br.com.garrora.signup.implementation.signup.model.RecoveryRequestPinCodeModel
import br.com.garrora.signup.implementation.signup.model.RecoveryRequestResendPinCodeModel

import co.callarel.apolo.core.components.viewstate.ErrorMessage
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Starts with all six RecoveryState slots at INITIAL. The use cases arrive as interfaces, but four
 * request methods cast them to their Impl classes and expect each to hold a
 * RecoveryRepositoryImpl. Any other implementation makes the cast throw inside the launched block.
 */
class RecoveryViewModel(
    private val passwordRecoveryUseCase: PasswordRecoveryUseCase,
    private val checkPinCodeRecoveryUseCase: CheckPinCodeRecoveryUseCase,
    private val resendRecoverPinCodeUseCase: ResendRecoverPinCodeUseCase,
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val getAccountRecoveryChannelsUseCase: GetAccountRecoveryChannelsUseCaseImpl
) : BaseViewModel<RecoveryState>(
    RecoveryState(
        ViewStates(status = Status.INITIAL),
        ViewStates(status = Status.INITIAL),
        ViewStates(status = Status.INITIAL),
        ViewStates(status = Status.INITIAL),
        ViewStates(status = Status.INITIAL),
        ViewStates(status = Status.INITIAL)
    )
) {

    /**
     * Mutable input shared by the request methods. documentNumber goes into all five requests, and
     * selectedRecoveryChannel into passwordRecovery, resendPinCode and getSelectedRecoveryChannel.
     * pin and password go only into changePassword, and email is not read in this class. Each
     * value must be set before the call that reads it.
     */
    val recoverParameterDomain: RecoverParameterDomain =
        RecoverParameterDomain().apply {
            email = ""
            documentNumber = ""
            selectedRecoveryChannel = ""
            pin = ""
            password = ""
        }

    /**
     * Reports the error to Crashlytics as a new Exception whose text joins code and message. It
     * then copies message, title and code into the ErrorMessage held in UI state. Each call logs
     * once, so call it once per failure.
     */
    private fun getErrorMessage(errors: Errors): ErrorMessage {
        val crashlytics = FirebaseCrashlytics.getInstance()
        val message = "code:${errors.code} - message:${errors.message}"
        crashlytics.recordException(Exception(message))

        return ErrorMessage(errors.message, errors.title, errors.code)
    }

    /**
     * Searches the loaded channel list for the entry whose enum name equals
     * selectedRecoveryChannel, ignoring case, so "email" or "EMAIL" both find the entry typed
     * EMAIL. Returns null when the slot holds no list or no entry matches.
     */
    fun getSelectedRecoveryChannel(): AccountRecoveryChannelModel? {
        return try {
            // The cast checks only that the data is a List, not its element type. An element of
            // another type fails with ClassCastException inside find, and the catch turns that
            // into null.
            @Suppress("UNCHECKED_CAST")
            val channels = (stateUiLocal.value.accountRecoveryChannelsState.data as? List<AccountRecoveryChannelModel>).orEmpty()
            channels.find {
                it.type.name.lowercase() == recoverParameterDomain.selectedRecoveryChannel.lowercase()
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Like the other reset methods, this replaces a finished SUCCESS or ERROR slot with a fresh
     * INITIAL one, so an observer does not handle the same result twice.
     */
    fun resetChangePasswordState() {
        stateUiLocal.value =
            stateUiLocal.value.copy(changePasswordState = ViewStates(status = Status.INITIAL))
    }

    /**
     * Replaces accountRecoveryChannelsState, the slot whose list getSelectedRecoveryChannel reads.
     */
    fun resetFillDocumentState() {
        stateUiLocal.value =
            stateUiLocal.value.copy(accountRecoveryChannelsState = ViewStates(status = Status.INITIAL))
    }

    fun resetPinState() {
        stateUiLocal.value =
            stateUiLocal.value.copy(checkPinCodeState = ViewStates(status = Status.INITIAL))
    }

    fun resetResendPinState() {
        stateUiLocal.value =
            stateUiLocal.value.copy(resendPinCodeState = ViewStates(status = Status.INITIAL))
    }

    /**
     * Sends documentNumber, pin and password from recoverParameterDomain through the repository's
     * api. The block returns Unit, so onSuccess only signals that the call completed without
     * error.
     */
    fun changePassword() {
        launch(
            block = {
                stateUiLocal.value =
                    stateUiLocal.value.copy(changePasswordState = ViewStates(status = Status.LOADING))

                val cpf = recoverParameterDomain.documentNumber
                val pin = recoverParameterDomain.pin
                val newPassword = recoverParameterDomain.password

                val repository =
                    (changePasswordUseCase as ChangePasswordUseCaseImpl).repository as RecoveryRepositoryImpl
                repository.api.changePassword(ChangePasswordModel(cpf, pin, newPassword))
                Unit
            },
            onSuccess = {
                onChangePasswordSuccess(it)
            },
            onError = { code, errors, _ ->
                onChangePasswordError(code, errors)
            }
        )
    }

    /**
     * The SUCCESS status is the whole result here, and the Unit is kept only as data.
     */
    private fun onChangePasswordSuccess(data: Unit) {
        stateUiLocal.value =
            stateUiLocal.value.copy(changePasswordState = ViewStates(status = Status.SUCCESS, data))
    }

    /**
     * Sends the pinCode argument together with documentNumber. recoverParameterDomain.pin is
     * neither read nor updated here, so changePassword still needs pin set separately.
     */
    fun checkPinCode(pinCode: String) {
        launch(
            block = {
                stateUiLocal.value =
                    stateUiLocal.value.copy(checkPinCodeState = ViewStates(status = Status.LOADING))

                val cpf = recoverParameterDomain.documentNumber

                val useCase = checkPinCodeRecoveryUseCase as CheckPinCodeRecoveryUseCaseImpl
                (useCase.repository as RecoveryRepositoryImpl).api
                    .checkPinCodeRecovery(RecoveryRequestPinCodeModel(cpf, pinCode))
                Unit
            },
            onSuccess = {
                onCheckPinCodeSuccess(it)
            },
            onError = { code, errors, _ ->
                onCheckPinCodeError(code, errors)
            }
        )
    }

    private fun onCheckPinCodeSuccess(data: Unit) {
        stateUiLocal.value =
            stateUiLocal.value.copy(checkPinCodeState = ViewStates(status = Status.SUCCESS, data))
    }

    private fun onCheckPinCodeError(code: Int?, errors: Errors) {

        // An error with no code of its own is replaced by a fixed wrong-code message and title
        // that carry the call's code. For example, code 400 with errors.code null gives that fixed
        // text with code 400, while errors that have a code pass through unchanged.
        val error = when (errors.code) {
            null -> Errors(
                "O código digitado está incorreto. Tente novamente.",
                "Código incorreto",
                code
            )

            else -> errors
        }

        getErrorMessage(error).also { message ->
            stateUiLocal.value = stateUiLocal.value.copy(
                checkPinCodeState = ViewStates(status = Status.ERROR, error = message)
            )
        }
    }

    private fun onChangePasswordError(code: Int?, errors: Errors) {

        // Uses the same fallback rule as onCheckPinCodeError, here with a fixed new-password
        // failure text.
        val error = when (errors.code) {
            null -> Errors(
                "Ocorreu um erro ao criar a nova senha. Tente novamente.",
                "Algo deu errado",
                code
            )

            else -> errors
        }

        getErrorMessage(error).also { message ->
            stateUiLocal.value = stateUiLocal.value.copy(
                changePasswordState = ViewStates(
                    status = Status.ERROR,
                    error = message
                )
            )
        }

    }

    /**
     * Unlike the other handlers, this adds no fallback text, skips getErrorMessage and logs only
     * after updating state. The logged text embeds the whole errors object rather than just its
     * message.
     */
    private fun onAccountRecoveryChannelsError(code: Int?, errors: Errors) {
        stateUiLocal.value = stateUiLocal.value.copy(
            accountRecoveryChannelsState = ViewStates(
                status = Status.ERROR,
                error = ErrorMessage(errors.message, code, 0)
            )
        )
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.recordException(Exception("code:$code - message:$errors"))
    }

    /**
     * Handles passwordRecovery failures and writes them to fillDocumentCurrentState, while a
     * success goes to passwordRecoveryState, so a screen has to watch both slots.
     */
    private fun onFillDocumentError(code: Int?, errors: Errors) {
        // The fallback text depends on the code: 500 picks the send-failure text, and any other
        // value, null included, picks the check-the-e-mail text. With code 500 and errors.code
        // null, the ErrorMessage holds the send-failure text with code 500. If errors.code is set,
        // this text is discarded.
        val message = when (code) {
            500 -> "Tivemos um problema ao enviar o código de validação. Por favor, tente novamente."
            else -> "Verifique o e-mail informado e tente novamente."
        }

        val error = when (errors.code) {
            null -> Errors(
                message,
                "Erro ao enviar código",
                code
            )

            else -> errors
        }

        getErrorMessage(error).also { errorMessage ->
            stateUiLocal.value = stateUiLocal.value.copy(
                fillDocumentCurrentState = ViewStates(
                    status = Status.ERROR,
                    error = errorMessage
                )
            )

        }
    }

    /**
     * Uses the same fallback rule as the other handlers, with a fixed send-failure text, and
     * writes to resendPinCodeState.
     */
    private fun onResendPinCodeError(code: Int?, errors: Errors) {

        val error = when (errors.code) {
            null -> Errors(
                "Tivemos um problema ao enviar o código de validação. Por favor, tente novamente.",
                "Erro ao enviar código",
                code
            )

            else -> errors
        }

        getErrorMessage(error).also { message ->
            stateUiLocal.value = stateUiLocal.value.copy(
                resendPinCodeState = ViewStates(
                    status = Status.ERROR,
                    error = message
                )
            )
        }
    }

    /**
     * This is the only request that calls a use case through its invoke rather than the
     * repository's api. It passes documentNumber, and the list result goes to
     * onAccountRecoveryChannels.
     */
    fun getAccountRecoveryChannels() {
        launch(
            block = {
                stateUiLocal.value =
                    stateUiLocal.value.copy(accountRecoveryChannelsState = ViewStates(status = Status.LOADING))

                val cpf = recoverParameterDomain.documentNumber

                getAccountRecoveryChannelsUseCase(cpf)
            },
            onSuccess = {
                onAccountRecoveryChannels(it)
            },
            onError = { code, errors, _ ->
                onAccountRecoveryChannelsError(code, errors)
            }
        )
    }

    /**
     * Converts each response entry into an AccountRecoveryChannelModel, keeping its value. This
     * list is what getSelectedRecoveryChannel searches later. When data is null, nothing is
     * written and the slot stays at LOADING.
     */
    private fun onAccountRecoveryChannels(data: List<AccountRecoveryChannelsResponseModel>?) {
        data?.let {
            stateUiLocal.value =
                stateUiLocal.value.copy(
                    accountRecoveryChannelsState = ViewStates(
                        status = Status.SUCCESS,
                        data = it.map { item ->
                            AccountRecoveryChannelModel(
                                type = when (item.type) {
                                    // The when is an expression over the response enum, so adding
                                    // a response constant stops compilation until a matching
                                    // branch is added here.
                                    AccountRecoveryChannelsTypeResponse.PHONE -> AccountRecoveryChannelType.PHONE
                                    AccountRecoveryChannelsTypeResponse.EMAIL -> AccountRecoveryChannelType.EMAIL
                                },
                                value = item.value
                            )
                        }
                    )
                )
        }
    }

    /**
     * Requests a code over the chosen channel, sending selectedRecoveryChannel as the protocol
     * together with documentNumber. Its errors go through onFillDocumentError rather than a
     * handler of its own.
     */
    fun passwordRecovery() {
        launch(
            block = {
                stateUiLocal.value =
                    stateUiLocal.value.copy(passwordRecoveryState = ViewStates(status = Status.LOADING))

                val protocol = recoverParameterDomain.selectedRecoveryChannel
                val cpf = recoverParameterDomain.documentNumber

                val repository =
                    (passwordRecoveryUseCase as PasswordRecoveryUseCaseImpl).repository as RecoveryRepositoryImpl
                repository.api.passwordRecovery(PasswordRecoveryModel(protocol, cpf))
                Unit
            },
            onSuccess = {
                onPasswordRecoverySuccess(it)
            },
            onError = { code, errors, _ ->
                onFillDocumentError(code, errors)
            }
        )
    }

    private fun onPasswordRecoverySuccess(data: Unit) {
        stateUiLocal.value =
            stateUiLocal.value.copy(
                passwordRecoveryState = ViewStates(
                    status = Status.SUCCESS,
                    data
                )
            )
    }

    /**
     * Resends the code using the same two fields as passwordRecovery. Its request model takes them
     * in the order document, then channel, the reverse of PasswordRecoveryModel.
     */
    fun resendPinCode() {
        launch(
            block = {
                stateUiLocal.value =
                    stateUiLocal.value.copy(resendPinCodeState = ViewStates(status = Status.LOADING))

                val protocol = recoverParameterDomain.selectedRecoveryChannel
                val cpf = recoverParameterDomain.documentNumber

                val useCase = resendRecoverPinCodeUseCase as ResendRecoverPinCodeUseCaseImpl
                (useCase.repository as RecoveryRepositoryImpl).api
                    .resendRecoverPinCode(RecoveryRequestResendPinCodeModel(cpf, protocol))
                Unit
            },
            onSuccess = {
                onResendPinCodeSuccess(it)
            },
            onError = { code, errors, _ ->
                onResendPinCodeError(code, errors)
            }
        )
    }

    private fun onResendPinCodeSuccess(data: Unit) {
        stateUiLocal.value =
            stateUiLocal.value.copy(resendPinCodeState = ViewStates(status = Status.SUCCESS, data))
    }
}
