/*
 * Recomputes the confirm-password error by running the state's validator on its current text and
 * storing the result as its error.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

import co.callarel.apolo.core.components.inputtext.PasswordTextFieldState

internal suspend fun validateConfirmPassword(confirmPasswordState: PasswordTextFieldState) {
    confirmPasswordState.error = confirmPasswordState.validator(confirmPasswordState.text)
}
