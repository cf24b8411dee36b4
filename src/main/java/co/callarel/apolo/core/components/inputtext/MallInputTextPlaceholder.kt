/*
 * Keeps placeholder text and its colour and, when invoked in a composition, passes both unchanged
 * to CreatePlacehold.
 */
package co.callarel.apolo.core.components.inputtext

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private class MallInputTextPlaceholder(
    private val placeholder: String,
    private val placeholderColor: Color
) {
    @Composable
    operator fun invoke() = CreatePlacehold(
        placeholder = placeholder,
        placeholderColor = placeholderColor
    )
}
