/*
 * Starts sign-in for a newly registered user: disables the button, shows its loading state, then
 * passes email and password to the view model before calling signIn.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

import androidx.compose.runtime.MutableState

import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.signup.implementation.login.ui.LoginViewModel
import br.com.garrora.signup.shared.signup.model.SignUpUser

internal class SuccessScreenSignInAction(
    private val buttonLoading: MutableState<Any>,
    private val viewModel: LoginViewModel,
    private val user: SignUpUser
) : () -> Unit {
    /**
     * The casts throw unless buttonLoading already holds a ButtonLoading.
     */
    override fun invoke() {
        (buttonLoading.value as ButtonLoading).isClickable = false
        (buttonLoading.value as ButtonLoading).showLoading()
        viewModel.updateUserLogin(user.email, user.password)
        viewModel.signIn()
    }
}
