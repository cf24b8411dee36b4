package br.com.garrora.signup.implementation.login.ui.allos.screens

import androidx.lifecycle.viewModelScope
import br.com.garrora.bifrost.shared.data.Resource
import br.com.garrora.signup.implementation.login.ui.LoginViewModel

internal fun allosLoginSocialMethodsEffect(viewModel: LoginViewModel) {
    // The work is bound to viewModelScope, so it is cancelled when the view model is cleared.
    Resource.launchResource(
        scope = viewModel.viewModelScope,
        success = viewModel::loadSocialLoginMethods,
        fallback = viewModel::loadSocialLoginMethodsFallback,
        loading = viewModel::signInFallback
    )
}
