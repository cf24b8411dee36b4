/*
 * Supplies a reusable no-op validation callback that ignores its Boolean.
 */
package br.com.garrora.signup.implementation.login.ui.screens

object LoginContentEmptyValidation : (Boolean) -> Unit {
    override fun invoke(isValid: Boolean) {}
}
