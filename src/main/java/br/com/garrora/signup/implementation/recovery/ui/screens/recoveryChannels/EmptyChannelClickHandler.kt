/*
 * A channel-selection callback that accepts any recovery channel and does nothing with it.
 */
package br.com.garrora.signup.implementation.recovery.ui.screens.recoveryChannels

import br.com.garrora.signup.implementation.recovery.model.AccountRecoveryChannelModel

internal object EmptyChannelClickHandler : Function1<AccountRecoveryChannelModel, Unit> {
    override fun invoke(channel: AccountRecoveryChannelModel) {}
}
