/*
 * Keeps the arguments of a MallRoundedTextButton call so that the button can be emitted again by
 * invoking the object. It holds the enabled flag, the label size, the border and background
 * colors, the corner radius, the content padding and the elevation. All fields are read-only, so
 * every invoke gives the same button.
 */
package co.callarel.apolo.core.components.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Recompõe [MallRoundedTextButton] com os argumentos capturados
 */
class MallRoundedTextButtonUpdater(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val text: String,
    private val textColor: Color,
    private val fontSize: TextUnit,
    private val height: Dp,
    private val borderColor: Color,
    private val backgroundColor: Color,
    private val roundedCornerShape: Dp,
    private val contentPadding: PaddingValues,
    private val elevation: ButtonElevation,
    private val onClick: () -> Unit

) {
    /**
     * Arguments go by name, so the field order, which puts enabled second, need not match
     * MallRoundedTextButton's parameter list. A new parameter needs both a field and an argument
     * here.
     */
    @Composable
    operator fun invoke() {
        MallRoundedTextButton(
            modifier = modifier,
            enabled = enabled,
            text = text,
            textColor = textColor,
            fontSize = fontSize,
            height = height,
            borderColor = borderColor,
            backgroundColor = backgroundColor,
            roundedCornerShape = roundedCornerShape,
            contentPadding = contentPadding,
            elevation = elevation,
            onClick = onClick
        )
    }

}
