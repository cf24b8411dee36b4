/*
 * Triggers the confirm-email field's own validate, which leaves the rules and the resulting state
 * to TextFieldState.
 */
package br.com.garrora.signup.implementation.signup.ui.allos.steps.createaccount

import co.callarel.apolo.core.components.inputtext.TextFieldState

internal suspend fun validateConfirmEmail(
    confirmEmailState: TextFieldState
) {
    confirmEmailState.validate()
}
