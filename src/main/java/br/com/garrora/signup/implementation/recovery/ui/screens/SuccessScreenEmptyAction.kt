/*
 * A zero-argument callback that returns immediately without touching any state.
 */
package br.com.garrora.signup.implementation.recovery.ui.screens

internal object SuccessScreenEmptyAction : Function0<Unit> {
    override fun invoke() {}
}
