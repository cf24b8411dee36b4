/*
 * Passes the current value of the validity state and the password text to the supplied callback,
 * and does no checking itself.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

import androidx.compose.runtime.State

import co.callarel.apolo.core.components.inputtext.PasswordTextFieldState

internal suspend fun validatePasswordFields(
    fieldsValidation: (Any?, String) -> Unit,
    isAllFieldsValid: State<*>,
    passwordState: PasswordTextFieldState
) {
    fieldsValidation(isAllFieldsValid.value, passwordState.text)
}
