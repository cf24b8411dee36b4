/*
 * Keeps the state of the sign-up flow: the user data held in the shared SignUpUser, the password
 * and confirmation fields, the dialog flags, and a SignUpState with separate validation and
 * register ViewStates. Snapshot flows started in init check the password rules on every edit and
 * compare the confirmation with the password. validateData and registerData each set their
 * ViewState to LOADING and call the repository API through the use cases' implementations. The
 * matching callback then moves that ViewState to SUCCESS or ERROR, and the error callbacks also
 * raise a dialog flag and record the error with Crashlytics. The reset functions put a ViewState
 * back to INITIAL.
 */
package br.com.garrora.signup.implementation.signup.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import br.com.garrora.bifrost.shared.data.Errors
import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.navigation.TermsOfUseNavigation
import br.com.garrora.remoteconfig.shared.domain.IsLoginNewDesignSystemEnabledUseCase
import br.com.garrora.signup.implementation.signup.data.SignUpRepositoryImpl
import br.com.garrora.signup.implementation.signup.model.UserRegisterModel
import br.com.garrora.signup.implementation.signup.model.UserValidateModel
import br.com.garrora.signup.implementation.signup.model.allos.PasswordValidationState
import br.com.garrora.signup.implementation.signup.model.allos.UserDataValidator
import br.com.garrora.signup.implementation.signup.ui.allos.steps.createpassword.AllosCreatePasswordState
import br.com.garrora.signup.implementation.signup.usecases.GetUserSignUpSendPinChannelsUseCase
import br.com.garrora.signup.implementation.signup.usecases.GetUserSignUpSendPinChannelsUseCaseImpl
import br.com.garrora.signup.implementation.signup.usecases.SignUpRegisterUseCase
import br.com.garrora.signup.implementation.signup.usecases.SignUpRegisterUseCaseImpl
import br.com.garrora.signup.implementation.signup.usecases.SignUpValidateUseCase
import br.com.garrora.signup.implementation.signup.usecases.SignUpValidateUseCaseImpl
import br.com.garrora.signup.shared.signup.model.CodeType
import br.com.garrora.signup.shared.signup.model.SignUpUser
import co.callarel.apolo.core.components.viewstate.ErrorMessage
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Both ViewStates start at INITIAL. The flags and password states below are Compose state, so
 * writing to them makes observing screens recompose.
 */
class SignUpViewModel(
    private val validateUseCase: SignUpValidateUseCase,
    private val registerUseCase: SignUpRegisterUseCase,
    val termsOfUseNavigation: TermsOfUseNavigation,
    private val getUserSendPinChannelsUseCase: GetUserSignUpSendPinChannelsUseCase,
    private val userDataValidator: UserDataValidator,
    val isNewDs: IsLoginNewDesignSystemEnabledUseCase,
) : BaseViewModel<SignUpState>(
    SignUpState(
        validationState = ViewStates(status = Status.INITIAL),
        registerState = ViewStates(status = Status.INITIAL),
    ),
) {
    /**
     * Steps share this one user object, and each request reads its fields only when the request
     * body runs.
     */
    val user = SignUpUser()
    val isButtonEnabled: MutableState<Boolean> = mutableStateOf(false)
    /**
     * This is replaced as a whole with a new instance that keeps the same password field object,
     * so the flow started in init keeps observing the live text.
     */
    var passwordState by mutableStateOf(AllosCreatePasswordState())
    var confirmPasswordState by mutableStateOf(AllosCreatePasswordState())
    var confirmPasswordIsValid by mutableStateOf(false)
    val showCreateAccountErrorDialog: MutableState<Boolean> = mutableStateOf(false)
    val showPinErrorDialog: MutableState<Boolean> = mutableStateOf(false)
    val showPinBottomsheet: MutableState<Boolean> = mutableStateOf(false)

    init {
        // Validate password and confirmPassword fields
        passwordState.password.let {
            // snapshotFlow emits each time the text read inside it changes. launchIn collects in
            // viewModelScope, so collection ends when the view model is cleared.
            snapshotFlow { it.text }
                .onEach { text ->
                    val password = text.toString()
                    // For example, "Abc12345" passes length, digit and uppercase but fails the
                    // symbol check, because every character is a letter or digit. An empty
                    // password fails the last check even though all() is true on empty input.
                    val passwordValidationState = PasswordValidationState(
                        password.length >= 8,
                        password.any { it.isDigit() },
                        password.any { !it.isLetterOrDigit() },
                        password.any { it.isUpperCase() },
                        password.isNotEmpty() && password.all { !it.isWhitespace() },
                    )
                    passwordState = AllosCreatePasswordState(
                        passwordState.password,
                        passwordState.isPasswordVisible,
                        passwordValidationState,
                        passwordState.isNextStepButtonEnabled,
                    )
                }.launchIn(viewModelScope)
        }

        confirmPasswordState.password.let {
            snapshotFlow { it.text }
                .onEach { text ->
                    confirmPasswordIsValid = text.toString() == passwordState.password.text.toString()
                    if (confirmPasswordIsValid) {
                        updateButtonEnabled(true)
                    }
                }.launchIn(viewModelScope)
        }
    }

    fun updateButtonEnabled(isEnabled: Boolean) {
        isButtonEnabled.value = isEnabled
    }

    /**
     * Each error routed through the two error callbacks is also recorded as a non-fatal exception
     * carrying its code and message.
     */
    private fun getErrorMessage(errors: Errors): ErrorMessage {
        FirebaseCrashlytics.getInstance()
            .recordException(Exception("code:${errors.code} - message:${errors.message}"))
        return ErrorMessage(
            errors.message,
            errors.title,
            errors.code,
        )
    }

    /**
     * Putting the register ViewState back to INITIAL lets the screen handle a SUCCESS or ERROR
     * once and then wait for the next request.
     */
    fun resetRegisterState() {
        stateUiLocal.value = stateUiLocal.value.copy(
            registerState = ViewStates(status = Status.INITIAL),
        )
    }

    fun resetValidationState() {
        stateUiLocal.value = stateUiLocal.value.copy(
            validationState = ViewStates(status = Status.INITIAL),
        )
    }

    private fun onValidateSuccess(code: Unit) {
        stateUiLocal.value = stateUiLocal.value.copy(
            validationState = ViewStates(status = Status.SUCCESS, code),
        )
    }

    /**
     * The block runs through BaseViewModel.launch, with onValidateSuccess and onCreateAccountError
     * passed as the result handlers.
     */
    fun validateData() {
        launch(
            {
                stateUiLocal.value = stateUiLocal.value.copy(
                    validationState = ViewStates(status = Status.LOADING),
                )
                // The API is reached through the implementation's repository. If a different use
                // case or repository implementation is injected, these casts throw
                // ClassCastException.
                val repository =
                    (validateUseCase as SignUpValidateUseCaseImpl).repository as SignUpRepositoryImpl
                repository.api.validateAccessManager(
                    UserValidateModel(
                        user.name,
                        user.birth,
                        user.email,
                        user.cpf,
                        user.cellphone,
                    ),
                )
            },
            onSuccess = ::onValidateSuccess,
            onError = ::onCreateAccountError,
        )
    }

    /**
     * When the server sends no error code, text is built from the status. For example, status 409
     * gives the account-exists title and message, while 500 or null gives the generic retry text.
     * An error that already has a code is kept unchanged.
     */
    private fun onCreateAccountError(status: Int?, errors: Errors, data: String?) {
        showCreateAccountErrorDialog.value = true
        val newErrors: Errors = if (errors.code == null) {
            val title = if (status == 409) {
                "Esta conta já existe"
            } else {
                "Algo deu errado"
            }
            val message = if (status == 409) {
                "Altere os dados para realizar um novo cadastro ou faça login."
            } else {
                "Ocorreu um problema durante o processamento. Tente novamente."
            }
            Errors(
                code = status,
                message = message,
                title = title,
            )
        } else {
            errors
        }
        stateUiLocal.value = stateUiLocal.value.copy(
            validationState = ViewStates(
                status = Status.ERROR,
                error = getErrorMessage(newErrors),
            ),
        )
    }

    /**
     * Register uses the same flow as validation but writes registerState. A null sendBy sends an
     * empty channel name.
     */
    fun registerData() {
        launch(
            {
                stateUiLocal.value = stateUiLocal.value.copy(
                    registerState = ViewStates(status = Status.LOADING),
                )
                // The same implementation casts as in validateData apply here.
                val repository =
                    (registerUseCase as SignUpRegisterUseCaseImpl).repository as SignUpRepositoryImpl
                repository.api.registerAccessManager(
                    UserRegisterModel(
                        user.name,
                        user.birth,
                        user.email,
                        user.cpf,
                        user.cellphone,
                        user.password,
                        user.sendBy?.name ?: "",
                    ),
                )
            },
            ::onRegisterSuccess,
            ::onSendPinError,
        )
    }

    private fun onRegisterSuccess(code: Unit) {
        stateUiLocal.value = stateUiLocal.value.copy(
            registerState = ViewStates(status = Status.SUCCESS, code),
        )
    }

    /**
     * Register failures are shown as the PIN-sending error dialog. A missing code is replaced with
     * fixed text that keeps the status as the code.
     */
    private fun onSendPinError(status: Int?, errors: Errors, data: String?) {
        showPinErrorDialog.value = true
        val newErrors = if (errors.code == null) {
            Errors(
                code = status,
                message = "Tivemos um problema ao enviar o código de validação. Por favor, tente novamente.",
                title = "Erro ao enviar código",
            )
        } else {
            errors
        }
        stateUiLocal.value = stateUiLocal.value.copy(
            registerState = ViewStates(
                status = Status.ERROR,
                error = getErrorMessage(newErrors),
            ),
        )
    }

    /**
     * The remote config flag is read again for each CodeType value. For example, when the flag is
     * true only SMS is removed, and the other values keep their declaration order.
     */
    fun getSendPinChannels(): Array<CodeType> {
        val useCase = getUserSendPinChannelsUseCase as GetUserSignUpSendPinChannelsUseCaseImpl
        // SMS is left out while the remote config disables it
        return CodeType.values().filter { type ->
            val isSmsPinDisabled =
                useCase.remoteConfig.isEnabled("is_sms_pin_disable")
            when (type) {
                CodeType.SMS -> !isSmsPinDisabled
                else -> true
            }
        }.toTypedArray()
    }
}
