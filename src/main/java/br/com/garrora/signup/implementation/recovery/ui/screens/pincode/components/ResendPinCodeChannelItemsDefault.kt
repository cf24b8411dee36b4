/*
 * Returns null for every item it is given, ignoring the argument.
 */
package br.com.garrora.signup.implementation.recovery.ui.screens.pincode.components

internal object ResendPinCodeChannelItemsDefault : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
