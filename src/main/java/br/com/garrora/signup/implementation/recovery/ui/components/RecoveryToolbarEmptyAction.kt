/*
 * Invoking this does nothing; it is a shared empty zero-argument callback.
 */
package br.com.garrora.signup.implementation.recovery.ui.components

internal object RecoveryToolbarEmptyAction : Function0<Unit> {
    override fun invoke() {}
}
