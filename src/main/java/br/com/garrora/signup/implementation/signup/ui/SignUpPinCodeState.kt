/*
 * Holds the view states of resending the PIN and checking the registration PIN.
 */
package br.com.garrora.signup.implementation.signup.ui

import br.com.garrora.customer.base.BaseStateUI
import co.callarel.apolo.core.components.viewstate.ViewStates

data class SignUpPinCodeState(
    val resendPinState: ViewStates,
    val checkRegisterPinState: ViewStates
) : BaseStateUI
