/*
 * Bundles all settings of a password input field into one object and, when invoked inside a
 * composition, forwards them by name to MallInputPasswordText. Nothing is computed, checked or
 * defaulted here: each constructor value reaches the call exactly as given. A change to the
 * field's look or behaviour therefore has to be made where this object is built or inside
 * MallInputPasswordText.
 */
package co.callarel.apolo.core.components.inputtext

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp

/**
 * Unlike MallInputTextContent, it takes a PasswordTextFieldState and a showDetailError flag, and
 * has no mask, character filter or callback.
 */
private class MallInputPasswordTextContent(
    private val modifier: Modifier,
    private val state: PasswordTextFieldState,
    private val componentBackgroundColor: Color,
    private val label: String,
    private val labelColor: Color,
    private val expandedLabelColor: Color,
    private val focusedBorderColor: Color,
    private val placeholder: String,
    private val placeholderColor: Color,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val showDetailError: Boolean,
    private val textStyle: TextStyle,
    private val leadingIcon: (@Composable () -> Unit)?,
    private val trailingIcon: (@Composable () -> Unit)?,
    private val visualTransformation: VisualTransformation,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val singleLine: Boolean,
    private val maxLines: Int,
    private val shape: Shape,
    private val startPadding: Dp,
    private val colors: TextFieldColors
) {
    @Composable
    operator fun invoke() = MallInputPasswordText(
        modifier = modifier,
        state = state,
        componentBackgroundColor = componentBackgroundColor,
        label = label,
        labelColor = labelColor,
        expandedLabelColor = expandedLabelColor,
        focusedBorderColor = focusedBorderColor,
        placeholder = placeholder,
        placeholderColor = placeholderColor,
        enabled = enabled,
        readOnly = readOnly,
        showDetailError = showDetailError,
        textStyle = textStyle,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        shape = shape,
        startPadding = startPadding,
        colors = colors
    )
}
