/*
 * Pairs the partner load status with the code status driving the success badge.
 */
package br.com.garrora.customer.profile.implementation.ui.partner

import br.com.garrora.customer.base.BaseStateUI

import co.callarel.apolo.core.components.viewstate.ViewStates

data class PartnerState(
    val partnerCurrentState: ViewStates,
    val codeState: ViewStates
): BaseStateUI
