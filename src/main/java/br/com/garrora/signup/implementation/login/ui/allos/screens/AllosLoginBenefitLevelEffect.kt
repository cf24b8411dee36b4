/*
 * Reacts to the benefit-level request's view state: success or error clears that state and has the
 * view model save an order evaluation with a close action wrapping the back callback; other
 * statuses do nothing.
 */
package br.com.garrora.signup.implementation.login.ui.allos.screens

import androidx.compose.runtime.MutableState
import br.com.garrora.signup.implementation.login.ui.LoginViewModel
import br.com.garrora.signup.implementation.login.ui.screens.LoginToolbarCloseAction
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

internal fun allosLoginBenefitLevelEffect(
    benefitLevelState: ViewStates,
    viewModel: LoginViewModel,
    buttonLoading: MutableState<Boolean>,
    onBackPressed: () -> Unit
) {
    when (benefitLevelState.status) {
        Status.SUCCESS -> {
            viewModel.resetBenefitLevelState()
            // Success passes code 3; the error branch passes 4 and also turns the button's loading
            // flag off.
            viewModel.saveOrderEvaluation(LoginToolbarCloseAction(3, onBackPressed))
        }
        Status.ERROR -> {
            buttonLoading.value = false
            viewModel.resetBenefitLevelState()
            viewModel.saveOrderEvaluation(LoginToolbarCloseAction(4, onBackPressed))
        }
        else -> {}
    }
}
