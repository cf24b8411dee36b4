/*
 * Opens the contact-us screen first and only then resets the sign-in state, each time it is
 * invoked.
 */
package br.com.garrora.signup.implementation.login.ui.screens

import br.com.garrora.signup.implementation.login.ui.LoginViewModel

internal class LoginScreenResetAction(
    private val openContactUsActivity: () -> Unit,
    private val viewModel: LoginViewModel,
    private val classId: Int,
) : () -> Unit {
    override fun invoke() {
        openContactUsActivity()
        viewModel.resetSignInState()
    }
}
