/*
 * Starts the request for the available social login methods by passing three objects bound to the
 * view model to Resource.launchResource on the view model's scope.
 */
package br.com.garrora.signup.implementation.login.ui.screens

import androidx.lifecycle.viewModelScope
import br.com.garrora.bifrost.shared.data.Resource
import br.com.garrora.signup.implementation.login.ui.LoginViewModel
import br.com.garrora.signup.implementation.login.ui.LoginViewModelGetSocialLoginMethods1
import br.com.garrora.signup.implementation.login.ui.LoginViewModelGetSocialLoginMethods2
import br.com.garrora.signup.implementation.login.ui.LoginViewModelSignIn3

internal class LoginScreenSocialMethodsEffect(
    private val viewModel: LoginViewModel,
) {
    fun run() {
        // Using viewModelScope ties the launched work to the view model, so the work is cancelled
        // when the view model is cleared.
        Resource.launchResource(
            viewModel.viewModelScope,
            LoginViewModelGetSocialLoginMethods1(viewModel, null),
            LoginViewModelGetSocialLoginMethods2(viewModel, null),
            LoginViewModelSignIn3(viewModel, null, 1),
        )
    }
}
