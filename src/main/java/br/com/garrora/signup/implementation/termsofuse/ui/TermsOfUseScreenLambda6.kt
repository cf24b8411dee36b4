/*
 * Wraps a LoginViewModel and a loading flag as a no-argument callback whose sign-in and reset
 * steps depend on classId.
 */
package br.com.garrora.signup.implementation.termsofuse.ui

import androidx.compose.runtime.MutableState

import br.com.garrora.signup.implementation.login.ui.LoginViewModel

import kotlin.Unit

class TermsOfUseScreenLambda6(@Suppress("unused") private val classId: Int, @Suppress("unused") private val viewModel: LoginViewModel, @Suppress("unused") private val showLoading: MutableState<Boolean>) : () -> Unit {

    /**
     * This parameter order fixes classId 3, which reaches the last branch. That branch shows
     * loading and signs in without clearing any state first.
     */
    constructor(showLoading: MutableState<Boolean>, viewModel: LoginViewModel) : this(3, viewModel, showLoading)

    constructor(viewModel: LoginViewModel, showLoading: MutableState<Boolean>, classId: Int) : this(classId, viewModel, showLoading)

     override fun invoke(): Unit {
        when (classId) {
            // The old sign-in state is cleared first, then showLoading is set true before
            // signIn(true) is called.
            0 -> {
                viewModel.resetSignInState()
                showLoading.value = true
                viewModel.signIn(true)
            }
            1 -> {
                viewModel.resetSignInState()
                showLoading.value = false
            }
            // This case also clears the credential state, then hides loading.
            2 -> {
                viewModel.resetSignInState()
                viewModel.resetCredentialState()
                showLoading.value = false
            }
            else -> {
                showLoading.value = true
                viewModel.signIn(true)
            }
        }
    }
}
