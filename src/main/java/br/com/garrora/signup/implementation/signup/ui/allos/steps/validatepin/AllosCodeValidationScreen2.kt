/*
 * Does nothing when invoked; a stateless no-op () -> Unit singleton.
 */
package br.com.garrora.signup.implementation.signup.ui.allos.steps.validatepin

internal object AllosCodeValidationScreen2 : () -> Unit {
    override fun invoke() { }
}
