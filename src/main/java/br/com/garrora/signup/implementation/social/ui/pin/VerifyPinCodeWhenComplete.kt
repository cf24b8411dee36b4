/*
 * Starts PIN verification through the view model with the entered PIN and the user's email and
 * action, but only when the OTP value is exactly six characters long.
 */
package br.com.garrora.signup.implementation.social.ui.pin

import androidx.compose.runtime.MutableState
import br.com.garrora.signup.shared.social.model.UserInfo

private suspend fun verifyPinCodeWhenComplete(
    viewModel: SocialPinCodeViewModel,
    otpValue: MutableState<String>,
    userState: MutableState<UserInfo>
) {
    // Verification starts once all six digits have been entered.
    if (otpValue.value.length == 6) {
        // A five-character or seven-character value makes no call.
        viewModel.verifyPinCodeSocialAccount(
            pinCode = otpValue.value,
            email = userState.value.email,
            action = userState.value.action
        )
    }
}
