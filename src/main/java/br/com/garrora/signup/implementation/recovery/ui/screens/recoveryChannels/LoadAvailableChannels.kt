/*
 * Copies the channel list carried by the view state into the screen state. It then restores the
 * channel already saved in the view model as the current selection.
 */
package br.com.garrora.signup.implementation.recovery.ui.screens.recoveryChannels

import br.com.garrora.signup.implementation.recovery.model.AccountRecoveryChannelModel
import br.com.garrora.signup.implementation.recovery.ui.RecoveryViewModel

import co.callarel.apolo.core.components.viewstate.ViewStates

class LoadAvailableChannels(
    private val states: ViewStates,
    private val state: RecoveryChannelsScreenState,
    private val model: RecoveryViewModel
) {
    operator fun invoke() {
        val data = states.data as List<AccountRecoveryChannelModel>? ?: emptyList()
        // Null or empty data leaves both the list and the selection unchanged.
        if (data.isNotEmpty()) {
            state.availableChannels.value = data

            // Runs only after the list is set, and only when a saved channel exists.
            model.getSelectedRecoveryChannel()?.let { savedChannel ->
                state.selectedChannel.value = savedChannel
            }
        }
    }
}
