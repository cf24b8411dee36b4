/*
 * A callback that clears one PIN input. It resets either the new-PIN or the PIN field of the view
 * model's local UI state, then empties the shared OTP value.
 */
package br.com.garrora.signup.implementation.social.ui.pin

import androidx.compose.runtime.MutableState

private class ClearPinInput(
    private val viewModel: SocialPinCodeViewModel,
    private val otpValue: MutableState<String>,
    // When set, the new-PIN field is reset; otherwise the PIN field is.
    private val resetNewPin: Boolean
) : () -> Unit {
    override fun invoke() {
        if (resetNewPin) {
            viewModel.stateUiLocal.value = viewModel.stateUiLocal.value.copy(inputValueNewPin = UiTextState.initial())
        } else {
            viewModel.stateUiLocal.value = viewModel.stateUiLocal.value.copy(inputValue = UiTextState.initial())
        }
        // The OTP text is emptied in both branches.
        otpValue.value = ""
    }

}
