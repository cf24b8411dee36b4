/*
 * Groups four view states for the login screen: sign-in, benefit level, credential deletion and
 * social login options.
 */
package br.com.garrora.signup.implementation.login.ui

import br.com.garrora.customer.base.BaseStateUI
import co.callarel.apolo.core.components.viewstate.ViewStates

data class LoginState(
    val signInState: ViewStates,
    val benefitLevelState: ViewStates,
    val deleteCredentialsState: ViewStates,
    val socialLoginOptionsState: ViewStates
) : BaseStateUI
