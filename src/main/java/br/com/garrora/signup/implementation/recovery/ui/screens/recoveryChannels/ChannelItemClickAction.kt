/*
 * Binds one recovery channel to a selection callback, so the pair can be passed wherever a
 * no-argument action is expected.
 */
package br.com.garrora.signup.implementation.recovery.ui.screens.recoveryChannels

import br.com.garrora.signup.implementation.recovery.model.AccountRecoveryChannelModel

internal class ChannelItemClickAction(
    val onSelectedItem: (AccountRecoveryChannelModel) -> Unit,
    val channel: AccountRecoveryChannelModel
) : Function0<Unit> {
    /**
     * Each call forwards the same stored channel to the callback.
     */
    override fun invoke() { onSelectedItem(channel) }
}
