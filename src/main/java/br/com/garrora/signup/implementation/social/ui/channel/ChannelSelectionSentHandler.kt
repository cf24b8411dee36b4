/*
 * Marks the channel selection as succeeded once sending finishes, replacing the loading state the
 * sender set.
 */
package br.com.garrora.signup.implementation.social.ui.channel

import br.com.garrora.customer.designsystem.viewstate.ViewStates

internal class ChannelSelectionSentHandler(
    private val model: SocialChannelSelectionViewModel,
) {

    fun handle(unit: Unit) {
        val current = model.stateUiLocal.value
        model.stateUiLocal.value = current.copy(
            socialChannelSelectionState = ViewStates.success(unit)
        )
    }
}
