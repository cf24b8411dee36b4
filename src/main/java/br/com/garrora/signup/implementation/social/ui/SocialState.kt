/*
 * Holds one view state for each of the two social signup requests, and each state changes
 * independently of the other.
 */
package br.com.garrora.signup.implementation.social.ui

import br.com.garrora.customer.base.BaseStateUI
import br.com.garrora.customer.designsystem.viewstate.ViewStates

internal data class SocialState(
    val createSocialAccountState: ViewStates,
    val checkCanAssociateSocialAccountState: ViewStates,
) : BaseStateUI
