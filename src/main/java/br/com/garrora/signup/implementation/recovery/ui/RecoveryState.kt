/*
 * UI state for the recovery flow with its own ViewStates for each request: password recovery, pin
 * check, pin resend, password change, channels and document fill.
 */
package br.com.garrora.signup.implementation.recovery.ui

import br.com.garrora.customer.base.BaseStateUI
import co.callarel.apolo.core.components.viewstate.ViewStates

data class RecoveryState(
    val passwordRecoveryState: ViewStates,
    val checkPinCodeState: ViewStates,
    val resendPinCodeState: ViewStates,
    val changePasswordState: ViewStates,
    val accountRecoveryChannelsState: ViewStates,
    val fillDocumentCurrentState: ViewStates,
) : BaseStateUI
