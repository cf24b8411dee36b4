/*
 * Returns null for every item it is given, ignoring the argument.
 */
package br.com.garrora.signup.implementation.recovery.ui.screens.recoveryChannels

internal object RecoveryChannelItemsDefault : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
