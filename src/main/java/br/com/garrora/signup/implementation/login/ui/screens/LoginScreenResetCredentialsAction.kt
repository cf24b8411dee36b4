/*
 * Clears login state when invoked: classId 0 resets only the sign-in state, while any other
 * classId resets the sign-in state and then the credential state.
 */
package br.com.garrora.signup.implementation.login.ui.screens

import br.com.garrora.signup.implementation.login.ui.LoginViewModel

internal class LoginScreenResetCredentialsAction(
    private val viewModel: LoginViewModel,
    private val classId: Int,
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0 -> viewModel.resetSignInState()
            else -> {
                viewModel.apply {
                    resetSignInState()
                    resetCredentialState()
                }
            }
        }
    }
}
