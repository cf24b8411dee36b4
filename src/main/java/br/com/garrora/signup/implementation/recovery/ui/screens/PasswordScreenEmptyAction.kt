/*
 * An empty Function0 singleton; calling it has no effect at all.
 */
package br.com.garrora.signup.implementation.recovery.ui.screens

internal object PasswordScreenEmptyAction : Function0<Unit> {
    override fun invoke() {}
}
