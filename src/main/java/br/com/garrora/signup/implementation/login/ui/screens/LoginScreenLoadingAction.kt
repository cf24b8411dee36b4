/*
 * Runs once the loading button's feedback has finished. It makes the button clickable again and
 * hides its loading indicator. Then, by classId, it resets either the sign-in state or the
 * benefit-level state and continues through onSuccessLogin.
 */
package br.com.garrora.signup.implementation.login.ui.screens

import androidx.compose.runtime.MutableState
import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.signup.implementation.login.ui.LoginViewModel

internal class LoginScreenLoadingAction(
    private val buttonLoading: MutableState<ButtonLoading>,
    private val viewModel: LoginViewModel,
    private val onSuccessLogin: () -> Unit,
    private val classId: Int,
) : () -> Unit {
    override fun invoke() {
        buttonLoading.value.setClickable(true)
        buttonLoading.value.hideLoading()
        // classId picks the state to reset and whether the order evaluation is saved before continuing
        when (classId) {
            // For ids 0 to 2 the continuation is not called directly. It is wrapped in a
            // LoginToolbarCloseAction, whose invoke simply calls it, and passed to
            // saveOrderEvaluation.
            0 -> {
                viewModel.resetSignInState()
                viewModel.saveOrderEvaluation(LoginToolbarCloseAction(6, onSuccessLogin))
            }

            1 -> {
                viewModel.resetBenefitLevelState()
                viewModel.saveOrderEvaluation(LoginToolbarCloseAction(7, onSuccessLogin))
            }

            2 -> {
                viewModel.resetBenefitLevelState()
                viewModel.saveOrderEvaluation(LoginToolbarCloseAction(8, onSuccessLogin))
            }

            // These ids, and every unlisted one, call onSuccessLogin directly and differ only in
            // which state they reset.
            4, 5, 8, 9 -> {
                viewModel.resetBenefitLevelState()
                onSuccessLogin()
            }

            else -> {
                viewModel.resetSignInState()
                onSuccessLogin()
            }
        }
    }
}
