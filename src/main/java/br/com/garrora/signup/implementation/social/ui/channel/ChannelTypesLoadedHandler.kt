/*
 * Publishes the loaded channel types as a success view state, dropping entries whose type is
 * UNKNOWN.
 */
package br.com.garrora.signup.implementation.social.ui.channel

import br.com.garrora.customer.designsystem.viewstate.ViewStates
import br.com.garrora.signup.implementation.social.domain.ChannelTypesSocialDomain
import br.com.garrora.signup.shared.social.model.ChannelTypeEnum

internal class ChannelTypesLoadedHandler(
    private val model: SocialChannelSelectionViewModel,
) {

    fun handle(channelTypes: List<ChannelTypesSocialDomain>?) {
        // A null list stays null and is still wrapped as success; for example [SMS, UNKNOWN]
        // becomes [SMS].
        val filtered = channelTypes?.filter { it.type != ChannelTypeEnum.UNKNOWN }

        val current = model.stateUiLocal.value
        model.stateUiLocal.value = current.copy(
            socialChannelTypesState = ViewStates.success(filtered)
        )
    }
}
