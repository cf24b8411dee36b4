package br.com.garrora.signup.implementation.login.ui.allos.screens

import br.com.garrora.signup.implementation.login.ui.LoginViewModel

internal fun allosLoginSocialMethodsEffect(viewModel: LoginViewModel) {
    // The view model loads the social methods in viewModelScope, so the work is cancelled when the
    // view model is cleared; a failure goes to its social methods' error state.
    viewModel.getSocialLoginMethods()
}
