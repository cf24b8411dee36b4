/*
 * Empty () -> Unit implementation, passed where a callback is required.
 */
package br.com.garrora.signup.implementation.recovery.ui.screens.recoveryChannels

object NoOpScreenCallback : () -> Unit {
    override operator fun invoke() {
        // No operation
    }
}
