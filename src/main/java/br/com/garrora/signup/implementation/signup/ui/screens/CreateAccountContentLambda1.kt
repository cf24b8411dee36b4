/*
 * A callback that accepts a validity flag, ignores it and does nothing.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

internal object CreateAccountContentLambda1 : (Boolean) -> Unit {
    override fun invoke(valid: Boolean) {}
}
