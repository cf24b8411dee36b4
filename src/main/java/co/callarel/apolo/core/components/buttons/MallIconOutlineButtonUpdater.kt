/*
 * Keeps the arguments of a MallIconOutlineButton call so that the button can be emitted again by
 * invoking the object. It sets a height but no width, and the label size is set by fontSize. All
 * fields are read-only, so every invoke reproduces the same button.
 */
package co.callarel.apolo.core.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Recompõe [MallIconOutlineButton] com os argumentos capturados
 */
class MallIconOutlineButtonUpdater(
    private val modifier: Modifier,
    private val text: String,
    private val icon: Int,
    private val textColor: Color,
    private val fontSize: TextUnit,
    private val height: Dp,
    private val borderColor: Color,
    private val backgroundColor: Color,
    private val iconSize: Dp,
    private val iconTint: Color,
    private val roundedCornerShape: Dp,
    private val onClick: () -> Unit
) {
    /**
     * Arguments go by name, so the order of the fields does not matter. Each field must still map
     * to a parameter of MallIconOutlineButton.
     */
    @Composable
    operator fun invoke() {
        MallIconOutlineButton(
            modifier = modifier,
            text = text,
            icon = icon,
            textColor = textColor,
            fontSize = fontSize,
            height = height,
            borderColor = borderColor,
            backgroundColor = backgroundColor,
            iconSize = iconSize,
            iconTint = iconTint,
            roundedCornerShape = roundedCornerShape,
            onClick = onClick
        )
    }
}
