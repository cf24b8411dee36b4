/*
 * Holds an empty no-argument function object that does nothing when invoked.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

object CreateAccountScreen1 : Function0<Unit> {
    override fun invoke() {
    }
}
