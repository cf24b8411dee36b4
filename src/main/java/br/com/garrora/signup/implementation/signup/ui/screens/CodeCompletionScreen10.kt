/*
 * Callback that resets the view model's check-register-PIN state, then empties the text held in
 * the given string state.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

import androidx.compose.runtime.MutableState
import br.com.garrora.signup.implementation.signup.ui.SignUpPinCodeViewModel

internal class CodeCompletionScreen10(
    val model: SignUpPinCodeViewModel,
    val state: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        model.resetCheckRegisterPinState()
        state.value = ""
    }
}
