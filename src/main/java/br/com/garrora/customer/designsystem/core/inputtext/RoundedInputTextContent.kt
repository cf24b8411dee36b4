/*
 * Captures every argument of a RoundedInputText call so the call can be replayed as a plain
 * composable lambda. The fields are passed positionally in declaration order, so this
 * constructor's parameter order must match RoundedInputText's. Reordering one without the other
 * would silently swap same-typed arguments, such as the Int colors or the two icon slots.
 */
package br.com.garrora.customer.designsystem.core.inputtext

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Every value is fixed when the object is built, so any changed input needs a new instance.
 */
private class RoundedInputTextContent(
    private val modifier: Modifier,
    private val state: ErrorTextFieldState,
    private val mask: String,
    private val componentBackgroundColor: Int,
    private val label: String?,
    private val labelColor: Int,
    private val borderColor: Int,
    private val placeholder: String,
    private val placeholderColor: Int,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val textStyle: TextStyle,
    private val leadingIcon: @Composable (() -> Unit)?,
    private val trailingIcon: @Composable (() -> Unit)?,
    private val visualTransformation: VisualTransformation,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val singleLine: Boolean,
    private val maxLines: Int,
    private val shape: Shape,
    private val colors: TextFieldColors,
    private val callback: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // state is passed as a reference, so the caller and the rendered field work on the same
        // ErrorTextFieldState. Text and error changes inside it still show without rebuilding this
        // object.
        RoundedInputText(
            modifier,
            state,
            mask,
            componentBackgroundColor,
            label,
            labelColor,
            borderColor,
            placeholder,
            placeholderColor,
            enabled,
            readOnly,
            textStyle,
            leadingIcon,
            trailingIcon,
            visualTransformation,
            keyboardOptions,
            keyboardActions,
            singleLine,
            maxLines,
            shape,
            colors,
            callback
        )
    }
}
