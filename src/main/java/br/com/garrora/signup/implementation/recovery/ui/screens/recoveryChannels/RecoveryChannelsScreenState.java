/*
 * Compose state slots for the channel list and the chosen channel. Both fields start null and must
 * be assigned before they are read.
 */
package br.com.garrora.signup.implementation.recovery.ui.screens.recoveryChannels;

import androidx.compose.runtime.MutableState;
import br.com.garrora.signup.implementation.recovery.model.AccountRecoveryChannelModel;
import java.util.List;

public final class RecoveryChannelsScreenState {
    public MutableState<List<AccountRecoveryChannelModel>> availableChannels;
    public MutableState<AccountRecoveryChannelModel> selectedChannel;
}
