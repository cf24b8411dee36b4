/*
 * Copies the current text of both fields into the view model, then passes the current value of the
 * validity state to fieldsValidation.
 */
package br.com.garrora.signup.implementation.login.ui.allos.screens

import androidx.compose.runtime.State

import br.com.garrora.signup.implementation.login.ui.LoginViewModel

import co.callarel.apolo.core.components.inputtext.PasswordTextFieldState
import co.callarel.apolo.core.components.inputtext.TextFieldState

internal suspend fun allosLoginUpdate(
    viewModel: LoginViewModel,
    emailState: TextFieldState,
    passwordState: PasswordTextFieldState,
    fieldsValidation: (Boolean) -> Unit,
    isAllFieldsValid: State<Boolean>,
) {
    viewModel.updateUserLogin(emailState.text, passwordState.text)
    // The value is read after updateUserLogin returns.
    fieldsValidation(isAllFieldsValid.value)
}
