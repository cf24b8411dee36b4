/*
 * Supplies a reusable no-op action matching the recovery callback's type.
 */
package br.com.garrora.signup.implementation.login.ui.screens

object LoginContentEmptyRecovery : () -> Unit {
    override fun invoke() {}
}
