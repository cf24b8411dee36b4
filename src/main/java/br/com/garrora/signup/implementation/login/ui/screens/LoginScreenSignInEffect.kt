/*
 * Reacts to the sign-in status by finishing the loading button's animation. SUCCESS runs
 * LoginScreenLoadingAction with id 0, which resets the sign-in state and hands onSuccessLogin to
 * saveOrderEvaluation. Statuses other than SUCCESS and ERROR are ignored.
 */
package br.com.garrora.signup.implementation.login.ui.screens

import androidx.compose.runtime.MutableState
import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.signup.implementation.login.ui.LoginViewModel
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

internal class LoginScreenSignInEffect(
    private val signInState: ViewStates,
    private val buttonLoading: MutableState<ButtonLoading>,
    private val viewModel: LoginViewModel,
    private val onSuccessLogin: () -> Unit,
) {
    fun run() {
        when (signInState.status) {
            Status.SUCCESS -> buttonLoading.value.onClickWithSuccessFeedback(
                LoginScreenLoadingAction(
                    buttonLoading,
                    viewModel,
                    onSuccessLogin,
                    0,
                ),
            )

            // On error only the button is made clickable again, and the sign-in state is left as
            // it is.
            Status.ERROR -> buttonLoading.value.onClickWithErrorFeedback { buttonLoading.value.isClickable = true }
            else -> Unit
        }
    }
}
