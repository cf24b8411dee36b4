/*
 * Builds a Material text field decoration around a caller-supplied inner field, using settings
 * fixed when the class is constructed. The state's text, or an empty string when the state is
 * null, lets the box decide when to show the placeholder. The error flag is read from a shared
 * MutableState on each composition, so changing it elsewhere recomposes the box with error
 * styling.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.VisualTransformation

import co.callarel.apolo.core.components.inputtext.TextFieldState
import co.callarel.apolo.core.components.texts.InputFieldMedium
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

// Decoration box of InputTextMd: wraps the inner text field and shows the placeholder in grayscale.
internal class InputTextMdDecorationBox(
    private val state: TextFieldState?,
    private val enabled: Boolean,
    private val singleLine: Boolean,
    private val visualTransformation: VisualTransformation,
    private val showError: MutableState<Boolean>,
    private val placeholder: String
) {
    /**
     * Must run inside composition. The interaction source is remembered, so it persists across
     * recompositions at this call site.
     */
    @Composable
    fun invoke(innerTextField: @Composable () -> Unit) {
        // With label null, no floating label is drawn, so the placeholder appears whenever the
        // value is empty.
        TextFieldDefaults.TextFieldDecorationBox(
            value = state?.text ?: "",
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            interactionSource = remember { MutableInteractionSource() },
            isError = showError.value,
            label = null,
            placeholder = {
                InputFieldMedium(
                    text = placeholder,
                    color = LocalAllosColors.current.ambientGrayscale50
                )
            },
            contentPadding = PaddingValues(
                horizontal = AllosDimensions.Padding.padding2xs,
                vertical = AllosDimensions.Padding.paddingXs
            )
        )
    }
}
