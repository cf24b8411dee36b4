/*
 * Suspend callback that copies the SMS code into the OTP state, keeping at most its first six
 * characters.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

import androidx.compose.runtime.MutableState
import br.com.garrora.signup.implementation.signup.ui.SignUpPinCodeViewModel
import kotlinx.coroutines.CoroutineScope

internal class CodeCompletionScreen3(
    val otpValue: MutableState<String>,
    val viewModel: SignUpPinCodeViewModel,
    val smsCode: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    /**
     * take(6) truncates longer codes, e.g. "1234567" becomes "123456"; shorter ones, including an
     * empty string, are copied whole.
     */
    override suspend fun invoke(scope: CoroutineScope) { this.otpValue.value = this.smsCode.value.take(6) }
}
