/*
 * Wraps one text field state so that a single suspending call runs its validation.
 */
package br.com.garrora.signup.implementation.social.ui.screens

import co.callarel.apolo.core.components.inputtext.TextFieldState

private class ConfirmEmailValidator(
    private val confirmEmailState: TextFieldState,
) {
    suspend fun run() {
        confirmEmailState.validate()
    }
}
