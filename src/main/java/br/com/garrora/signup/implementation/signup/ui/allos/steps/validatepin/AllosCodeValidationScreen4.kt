/*
 * Submits the entered OTP once it holds exactly six characters by passing it, with an email, to
 * the view model's registerPinCode; any other length sends nothing.
 */
package br.com.garrora.signup.implementation.signup.ui.allos.steps.validatepin

import androidx.compose.runtime.MutableState
import br.com.garrora.signup.implementation.signup.ui.SignUpPinCodeViewModel
import br.com.garrora.signup.shared.signup.model.SignUpUser

internal class AllosCodeValidationScreen4(
    private val otpValue: MutableState<String>,
    private val viewModel: SignUpPinCodeViewModel,
    private val user: SignUpUser,
    private val userState: MutableState<SignUpUser>
) {
    suspend operator fun invoke(){
        if (otpValue.value.length == 6) {
            // A blank email on user falls back to the email held in userState.
            viewModel.registerPinCode(
                if(user.email.isBlank()) userState.value.email else user.email,
                otpValue.value
            )
        }
    }

}
