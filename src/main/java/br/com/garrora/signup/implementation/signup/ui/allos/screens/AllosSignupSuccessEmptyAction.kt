/*
 * A () -> Unit that does nothing, for callbacks where no action is wanted.
 */
package br.com.garrora.signup.implementation.signup.ui.allos.screens

internal object AllosSignupSuccessEmptyAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing
    }
}
