/*
 * Acts as a Boolean-returning check that treats the login form as ready only when the email field
 * reports valid and the password has text.
 */
package br.com.garrora.signup.implementation.login.ui.screens

import co.callarel.apolo.core.components.inputtext.PasswordTextFieldState
import co.callarel.apolo.core.components.inputtext.TextFieldState

/**
 * Verifica se todos os campos estão preenchidos corretamente
 */
class LoginAllFieldsValid(
    private val emailState: TextFieldState,
    private val passwordState: PasswordTextFieldState,
) : () -> Boolean {
    /**
     * Password text is checked only for emptiness, so even a single space passes.
     */
    override fun invoke() = emailState.isValid && passwordState.text.isNotEmpty()

}
