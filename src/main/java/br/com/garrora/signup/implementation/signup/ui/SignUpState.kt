/*
 * Pairs the register and validation ViewStates as one BaseStateUI value for sign-up.
 */
package br.com.garrora.signup.implementation.signup.ui

import br.com.garrora.customer.base.BaseStateUI

import co.callarel.apolo.core.components.viewstate.ViewStates

data class SignUpState(
    val registerState: ViewStates,
    val validationState: ViewStates
) : BaseStateUI
