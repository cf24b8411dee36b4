/*
 * Picks which login content composable to render from an integer variant and hands both options
 * the same modifier, view model, validation callback and recovery action.
 */
package br.com.garrora.signup.implementation.login.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.garrora.signup.implementation.login.ui.LoginViewModel

class LoginContentCall(
    private val modifier: Modifier,
    private val viewModel: LoginViewModel,
    private val fieldsValidation: (Boolean) -> Unit,
    private val openRecoveryPassword: () -> Unit,
    private val variant: Int
) {
    @Composable
    operator fun invoke() {
        // Only 0 selects LoginContent; every other value, negatives included, falls through to
        // AllosLoginContent.
        when (variant) {
            0 -> LoginContent(
                modifier,
                viewModel,
                fieldsValidation,
                openRecoveryPassword
            )

            else -> AllosLoginContent(
                modifier,
                viewModel,
                fieldsValidation,
                openRecoveryPassword
            )
        }
    }
}
