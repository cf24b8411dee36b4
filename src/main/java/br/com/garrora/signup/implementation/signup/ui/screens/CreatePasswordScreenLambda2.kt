package br.com.garrora.signup.implementation.signup.ui.screens

/**
 * A no-argument callback whose empty body makes calling it do nothing.
 */
internal object CreatePasswordScreenLambda2 : () -> Unit {
    override fun invoke() {
    }
}
