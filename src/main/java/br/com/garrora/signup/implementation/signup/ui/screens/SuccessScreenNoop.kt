/*
 * Provides a shared no-argument action that does nothing when invoked.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

internal object SuccessScreenNoop : () -> Unit {
    override fun invoke() {}
}
