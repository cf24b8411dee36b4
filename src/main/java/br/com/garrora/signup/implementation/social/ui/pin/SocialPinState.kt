/*
 * Holds separate view states for the request, associate and verify steps of a PIN flow.
 */
package br.com.garrora.signup.implementation.social.ui.pin

import br.com.garrora.customer.base.BaseStateUI
import br.com.garrora.customer.designsystem.viewstate.ViewStates

data class SocialPinState(
    val requestState: ViewStates,
    val associateState: ViewStates,
    val verifyState: ViewStates
): BaseStateUI
