package co.callarel.apolo.core.components.inputtext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation
import co.callarel.apolo.core.theme.AllosColors
import unnamed.AllosInputSearchMdLambda3

/**
 * Label colour of an input field: grey while disabled, the error colour on error, else the default.
 */
fun applyLabelColor(error: Boolean, colors: AllosColors, enabled: Boolean): Color = when {
    !enabled -> colors.ambientGrayscale40
    error -> colors.feedbackErrorDefault
    else -> colors.ambientGrayscale90
}

/**
 * Value-change listener of the password field: stores the text, validates it, and showError
 * follows whether the validation left an error. A null state changes nothing but showError.
 */
internal fun MallInputPasswordTextChangeListener(
    state: PasswordTextFieldState?,
    showError: MutableState<Boolean>,
): (String) -> Unit = { text ->
    state?.updateText(text)
    if (state != null) {
        state.error = state.validator(state.text)
    }
    showError.value = state?.error != null
}

/**
 * Decoration box of the password field (the password form of the Md decoration).
 */
@Composable
internal fun InputSearchMdDecoration(
    state: PasswordTextFieldState?,
    enabled: Boolean,
    singleLine: Boolean,
    visualTransformation: VisualTransformation,
    innerTextField: @Composable () -> Unit,
    leadingIcon: @Composable () -> Unit,
    trailingIcon: @Composable () -> Unit,
    showError: MutableState<Boolean>,
    placeholder: String,
) {
    AllosInputSearchMdLambda3(
        state, enabled, singleLine, visualTransformation, leadingIcon, trailingIcon, 0, 0, showError, placeholder
    )(innerTextField)
}
