/*
 * A shared callback whose invocation does nothing.
 */
package br.com.garrora.signup.implementation.social.ui.pin

internal object ShowConfirmationBackPressedDialog : () -> Unit {
    override fun invoke() {}
}
