/*
 * No-op callback object for places that require a parameterless action but need no behavior.
 */
package br.com.garrora.customer.designsystem.core.general

object LogoNameStoreEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
