package br.com.garrora.signup.implementation.signup.ui.allos.steps.validatepin

import androidx.compose.runtime.MutableState
import br.com.garrora.signup.implementation.signup.ui.SignUpPinCodeViewModel

internal class AllosCodeValidationScreen3(
    private val otpValue: MutableState<String>,
    private val viewModel: SignUpPinCodeViewModel,
    private val smsCode: MutableState<String>
) {
    /**
     * A code shorter than six characters is copied whole, and an empty code empties the field.
     */
    suspend operator fun invoke(){
        // The OTP field holds at most six characters of the received SMS code
        otpValue.value = smsCode.value.take(6)
    }

}
