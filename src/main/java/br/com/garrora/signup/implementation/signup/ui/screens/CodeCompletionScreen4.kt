/*
 * Suspend callback that submits the PIN for registration, paired with the current user's email,
 * but only when the OTP text is exactly six characters long.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

import androidx.compose.runtime.MutableState
import br.com.garrora.signup.implementation.signup.ui.SignUpPinCodeViewModel
import br.com.garrora.signup.shared.signup.model.SignUpUser
import kotlinx.coroutines.CoroutineScope

internal class CodeCompletionScreen4(
    val otpValue: MutableState<String>,
    val viewModel: SignUpPinCodeViewModel,
    val userState: MutableState<SignUpUser>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Five or seven characters skip the call; nothing else is checked, so any six-character
        // text is sent.
        if (this.otpValue.value.length == 6) {
            this.viewModel.registerPinCode(this.userState.value.email, this.otpValue.value)
        }
    }
}
