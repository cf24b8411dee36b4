/*
 * Holds all arguments of a general text input, including an input mask, a per-character filter and
 * a callback, and replays them by name into MallInputText when invoked from a composition. No
 * value is changed or validated on the way, so any rules about mask and filterChar are applied
 * only by MallInputText. Because the arguments are named, their order in the call does not have to
 * match the constructor.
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
 * filterChar is a predicate over single characters and callback takes no arguments; this class
 * only stores and passes both, and never invokes either itself.
 */
private class MallInputTextContent(
    private val modifier: Modifier,
    private val state: TextFieldState,
    private val mask: String,
    private val filterChar: (Char) -> Boolean,
    private val componentBackgroundColor: Color,
    private val label: String,
    private val labelColor: Color,
    private val expandedLabelColor: Color,
    private val focusedBorderColor: Color,
    private val placeholder: String,
    private val placeholderColor: Color,
    private val enabled: Boolean,
    private val readOnly: Boolean,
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
    private val colors: TextFieldColors,
    private val callback: () -> Unit
) {
    /**
     * Must run inside a composition. A field declared above has no effect on the rendered input
     * until it is also passed in this call, so the constructor and this argument list have to be
     * kept in step.
     */
    @Composable
    operator fun invoke() = MallInputText(
        modifier = modifier,
        state = state,
        mask = mask,
        filterChar = filterChar,
        componentBackgroundColor = componentBackgroundColor,
        label = label,
        labelColor = labelColor,
        expandedLabelColor = expandedLabelColor,
        focusedBorderColor = focusedBorderColor,
        placeholder = placeholder,
        placeholderColor = placeholderColor,
        enabled = enabled,
        readOnly = readOnly,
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
        colors = colors,
        callback = callback
    )
}
