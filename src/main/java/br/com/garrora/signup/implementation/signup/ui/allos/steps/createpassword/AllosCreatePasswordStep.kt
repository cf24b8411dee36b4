/*
 * Lays out the password step as a lazy list: the password field, a live checklist of the five
 * rules, and the confirmation field. Both fields' texts and the rule results live in the view
 * model. This composable keeps only each field's visibility and focus flags. An effect recomputes
 * the CTA from the rules and the confirmation match and pushes it to the view model.
 */
package br.com.garrora.signup.implementation.signup.ui.allos.steps.createpassword

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.signup.implementation.signup.ui.SignUpViewModel
import co.callarel.apolo.core.components.texts.CaptionXSmall
import co.callarel.apolo.core.theme.AllosDimensions.Padding
import co.callarel.apolo.core.theme.LocalAllosColors

/**
 * Step 2 of the new design: the password, with the rules the view model checks as it is typed,
 * and its confirmation. The CTA is on while every rule passes and both texts match.
 */
@Composable
internal fun AllosCreatePasswordStep(viewModel: SignUpViewModel) {
    // Each field has its own visibility and focus flags, so showing one password does not reveal
    // the other.
    val passwordVisible = remember { mutableStateOf(false) }
    val confirmVisible = remember { mutableStateOf(false) }
    val passwordFocus = remember { mutableStateOf(false) }
    val confirmFocus = remember { mutableStateOf(false) }
    val rules = viewModel.passwordState.passwordValidationState
    val confirmText = viewModel.confirmPasswordState.password.text
    // Example: a password passing all five rules with a different confirmation gives false, so the
    // CTA stays off.
    val isValid = rules.isValidPassword() && viewModel.confirmPasswordIsValid

    // Also reruns when the confirmation's collector turns the CTA on, so a weak password keeps it off
    LaunchedEffect(isValid, viewModel.isButtonEnabled.value) { viewModel.updateButtonEnabled(isValid) }

    LazyColumn(modifier = Modifier.testTag("allos_signup_password_form")) {
        item(content = createPasswordTitleItem)
        item {
            // The error is fixed off with empty text, because this field's feedback is the
            // checklist below rather than an error line.
            AllosInputCreatePasswordText(
                modifier = Modifier
                    .padding(Padding.paddingSm)
                    .testTag("allos_signup_password")
                    .onFocusChanged { passwordFocus.value = it.hasFocus },
                title = stringResource(R.string.password),
                error = false,
                enabled = true,
                isVisible = passwordVisible,
                hasFocus = passwordFocus,
                state = viewModel.passwordState.password,
                errorText = "",
                placeholder = stringResource(R.string.input_your_password),
            )
        }
        item {
            val colors = LocalAllosColors.current
            // One caption per rule, in this order. A passed rule turns to the success colour and a
            // failing one stays grey. Example: with only hasNumber true, just "Um número" is
            // green.
            listOf(
                rules.hasMinLength to "Mínimo de 8 caracteres",
                rules.hasUppercaseLetter to "Uma letra maiúscula",
                rules.hasNumber to "Um número",
                rules.hasSymbol to "Um símbolo",
                rules.hasNoWhitespace to "Sem espaços",
            ).forEach { (passed, text) ->
                CaptionXSmall(
                    text = text,
                    modifier = Modifier.padding(horizontal = Padding.paddingSm),
                    color = if (passed) colors.feedbackSuccessDefault else colors.ambientGrayscale60,
                )
            }
        }
        item {
            // Flags a mismatch only once something is typed, so an empty confirmation shows no
            // error while the password is still being entered.
            AllosInputCreatePasswordText(
                modifier = Modifier
                    .padding(Padding.paddingSm)
                    .testTag("allos_signup_confirm_password")
                    .onFocusChanged { confirmFocus.value = it.hasFocus },
                title = "Confirme sua senha",
                error = confirmText.isNotEmpty() && !viewModel.confirmPasswordIsValid,
                enabled = true,
                isVisible = confirmVisible,
                hasFocus = confirmFocus,
                state = viewModel.confirmPasswordState.password,
                errorText = "As senhas não conferem",
                placeholder = "Confirme sua senha",
            )
        }
    }
}
