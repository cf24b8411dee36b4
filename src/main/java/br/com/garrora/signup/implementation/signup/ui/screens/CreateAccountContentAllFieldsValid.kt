/*
 * Combines six text field states into one no-argument check that is true only when every field
 * reports valid.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

import co.callarel.apolo.core.components.inputtext.TextFieldState

internal class CreateAccountContentAllFieldsValid(
    private val nameState: TextFieldState,
    private val cpfState: TextFieldState,
    private val emailState: TextFieldState,
    private val confirmEmailState: TextFieldState,
    private val phoneState: TextFieldState,
    private val birthState: TextFieldState
) : () -> Boolean {
    /**
     * The && chain stops at the first invalid state, so the later isValid values are not read.
     */
    override fun invoke(): Boolean = nameState.isValid && cpfState.isValid && emailState.isValid &&
        confirmEmailState.isValid && phoneState.isValid && birthState.isValid
}
