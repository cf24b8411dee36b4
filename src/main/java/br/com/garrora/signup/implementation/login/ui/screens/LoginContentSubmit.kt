/*
 * Handles a login submit by pushing the current email and password text into the view model before
 * reporting validity to the caller.
 */
package br.com.garrora.signup.implementation.login.ui.screens

import androidx.compose.runtime.State
import br.com.garrora.signup.implementation.login.ui.LoginViewModel
import co.callarel.apolo.core.components.inputtext.PasswordTextFieldState
import co.callarel.apolo.core.components.inputtext.TextFieldState

internal fun loginContentSubmit(
    viewModel: LoginViewModel,
    emailState: TextFieldState,
    passwordState: PasswordTextFieldState,
    fieldsValidation: (Boolean) -> Unit,
    isAllFieldsValid: State<Boolean>,
) {
    viewModel.updateUserLogin(
        emailState.text,
        passwordState.text
    )

    // Fires after the update, with the validity value read at this moment.
    fieldsValidation(isAllFieldsValid.value)
}
