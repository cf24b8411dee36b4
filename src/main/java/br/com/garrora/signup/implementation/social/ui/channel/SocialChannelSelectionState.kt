/*
 * Holds two separate view states, one for loading channel types and one for sending the chosen
 * channel.
 */
package br.com.garrora.signup.implementation.social.ui.channel

import br.com.garrora.customer.base.BaseStateUI
import br.com.garrora.customer.designsystem.viewstate.ViewStates

data class SocialChannelSelectionState(
    val socialChannelTypesState: ViewStates,
    val socialChannelSelectionState: ViewStates,
) : BaseStateUI
