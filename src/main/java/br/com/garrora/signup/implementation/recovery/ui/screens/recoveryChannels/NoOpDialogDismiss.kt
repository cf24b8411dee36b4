/*
 * Callback object that does nothing when invoked; fits any () -> Unit parameter.
 */
package br.com.garrora.signup.implementation.recovery.ui.screens.recoveryChannels

object NoOpDialogDismiss : () -> Unit {
    override operator fun invoke() {
        // No operation
    }
}
