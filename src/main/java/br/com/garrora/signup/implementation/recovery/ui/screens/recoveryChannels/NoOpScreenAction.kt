/*
 * Stateless () -> Unit object whose invoke performs no work at all.
 */
package br.com.garrora.signup.implementation.recovery.ui.screens.recoveryChannels

object NoOpScreenAction : () -> Unit {
    override operator fun invoke() {
        // No operation
    }
}
