/*
 * Supplies a shared callback that does nothing and returns Unit.
 */
package br.com.garrora.signup.implementation.login.ui.allos.components

object AllosLoginBottomOptionsAction : () -> Unit {
    override fun invoke() = Unit
}
