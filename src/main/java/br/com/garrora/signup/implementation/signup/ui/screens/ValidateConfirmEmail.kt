/*
 * Runs the confirm-email field state's own validate step from a coroutine.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

import co.callarel.apolo.core.components.inputtext.TextFieldState

internal suspend fun validateConfirmEmail(confirmEmailState: TextFieldState) {
    confirmEmailState.validate()
}
