/*
 * Reacts to the benefit-level request status by ending the loading button's animation with success
 * or error feedback, handing it a LoginScreenLoadingAction to run afterwards. SUCCESS continues
 * with onSuccessLogin and ERROR with onBackPressed, and any other status leaves the button
 * untouched.
 */
package br.com.garrora.signup.implementation.login.ui.screens

import androidx.compose.runtime.MutableState
import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.signup.implementation.login.ui.LoginViewModel
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

internal class LoginScreenBenefitEffect(
    private val benefitLevelState: ViewStates,
    private val buttonLoading: MutableState<ButtonLoading>,
    private val viewModel: LoginViewModel,
    private val onSuccessLogin: () -> Unit,
    private val onBackPressed: () -> Unit,
) {
    fun run() = with(benefitLevelState) {
        when (status) {
            // Action id 1 resets the benefit-level state and then passes onSuccessLogin, wrapped
            // in a LoginToolbarCloseAction, to saveOrderEvaluation.
            Status.SUCCESS -> buttonLoading.value.onClickWithSuccessFeedback(
                LoginScreenLoadingAction(
                    buttonLoading,
                    viewModel,
                    onSuccessLogin,
                    1,
                ),
            )

            // Here onBackPressed fills the continuation slot, so action id 2 resets the
            // benefit-level state and hands onBackPressed to saveOrderEvaluation.
            Status.ERROR -> buttonLoading.value.onClickWithErrorFeedback(
                LoginScreenLoadingAction(
                    buttonLoading,
                    viewModel,
                    onBackPressed,
                    2,
                ),
            )

            else -> Unit
        }
    }
}
