/*
 * Captures the login view model, the signed-up user and a finish callback so SuccessScreen can be
 * invoked again with the same three arguments in a composable context.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

import androidx.compose.runtime.Composable

import br.com.garrora.signup.implementation.login.ui.LoginViewModel
import br.com.garrora.signup.shared.signup.model.SignUpUser

// Re-runs the success screen composable on recomposition.
internal class SuccessScreenUpdate(
    private val viewModel: LoginViewModel,
    private val user: SignUpUser,
    private val finish: () -> Unit
){
    @Composable
    fun invoke() {
        SuccessScreen(viewModel, user, finish)
    }
}
