/*
 * Reacts to the sign-in view state: success and error both stop the button's loading indicator,
 * and only success also resets the sign-in state and saves an order evaluation with a close action
 * built from 2 and the back callback.
 */
package br.com.garrora.signup.implementation.login.ui.allos.screens

import androidx.compose.runtime.MutableState
import br.com.garrora.signup.implementation.login.ui.LoginViewModel
import br.com.garrora.signup.implementation.login.ui.screens.LoginToolbarCloseAction
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

internal fun allosLoginSignInStateEffect(
    signInState: ViewStates,
    buttonLoading: MutableState<Boolean>,
    viewModel: LoginViewModel,
    onBackPressed: () -> Unit
) {
    when (signInState.status) {
        Status.SUCCESS -> {
            buttonLoading.value = false
            viewModel.resetSignInState()
            viewModel.saveOrderEvaluation(LoginToolbarCloseAction(2, onBackPressed))
        }
        Status.ERROR -> {
            buttonLoading.value = false
        }
        else -> {}
    }
}
