/*
 * Callback that asks the view model to reset its resend-PIN state each time it is invoked.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

import br.com.garrora.signup.implementation.signup.ui.SignUpPinCodeViewModel

internal class CodeCompletionScreen11(
    val model: SignUpPinCodeViewModel
) : () -> Unit {
    override fun invoke() { this.model.resetResendPinState() }
}
