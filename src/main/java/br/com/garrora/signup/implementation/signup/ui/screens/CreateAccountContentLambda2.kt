/*
 * A no-argument callback whose empty body makes calling it do nothing.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

internal object CreateAccountContentLambda2 : () -> Unit {
    override fun invoke() {}
}
