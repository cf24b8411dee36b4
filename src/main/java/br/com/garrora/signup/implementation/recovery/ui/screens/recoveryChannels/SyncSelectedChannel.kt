/*
 * Writes the screen's chosen channel into the view model's recovery parameters and then makes the
 * loading button enabled and clickable.
 */
package br.com.garrora.signup.implementation.recovery.ui.screens.recoveryChannels

import androidx.compose.runtime.MutableState

import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.signup.implementation.recovery.ui.RecoveryViewModel

class SyncSelectedChannel(
    private val state: RecoveryChannelsScreenState,
    private val model: RecoveryViewModel,
    private val buttonLoading: MutableState<ButtonLoading>
) {
    operator fun invoke() {
        val selected = state.selectedChannel.value
        // With no selection nothing is written, and the button keeps its current enabled and
        // clickable state.
        if (selected != null) {
            // The enum constant's name is lowercased, so a constant named SMS is stored as "sms".
            val channelType = selected.type.name.lowercase()
            model.recoverParameterDomain.selectedRecoveryChannel = channelType

            buttonLoading.value.run {
                setEnabled(true)
                setClickable(true)
            }
        }
    }
}
