package br.com.garrora.signup.implementation.recovery.ui

import br.com.garrora.customer.base.BaseStateUI
import co.callarel.apolo.core.components.viewstate.ViewStates

/**
 * Each recovery step has its own ViewStates, so screens track loading and errors separately.
 */
internal data class RecoveryState(
    val recoveryCurrentState: ViewStates,
    val pinCodeCurrentState: ViewStates,
    val resendPinCurrentState: ViewStates,
    val changePasswordCurrentState: ViewStates,
    val recoveryChannelsCurrentState: ViewStates,
    val fillDocumentCurrentState: ViewStates,
) : BaseStateUI
