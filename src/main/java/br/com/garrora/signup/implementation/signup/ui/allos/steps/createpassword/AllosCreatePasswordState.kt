package br.com.garrora.signup.implementation.signup.ui.allos.steps.createpassword

import androidx.compose.foundation.text.input.TextFieldState
import br.com.garrora.signup.implementation.signup.model.allos.PasswordValidationState

/**
 * State of the create-password step. It starts as an empty field, a hidden password and every
 * rule failing; the button flag is stored as given, so callers keep it in step with the rules.
 */
data class AllosCreatePasswordState(
    val password: TextFieldState = TextFieldState(),
    val isPasswordVisible: Boolean = false,
    val passwordValidationState: PasswordValidationState = PasswordValidationState(false, false, false, false, false),
    val isNextStepButtonEnabled: Boolean = passwordValidationState.isValidPassword(),
)
