/*
 * Keeps every argument of a MallIconOutlineButtonFixed call so that the button can be emitted
 * again by invoking the object. Unlike MallIconOutlineButtonUpdater, it also holds a fixed width
 * and a TextStyle in place of a font size. All values are read-only, so repeated calls render the
 * same button.
 */
package co.callarel.apolo.core.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Recompõe [MallIconOutlineButtonFixed] com os argumentos capturados
 */
class MallIconOutlineButtonFixedUpdater(
    private val modifier: Modifier,
    private val text: String,
    private val icon: Int,
    private val textColor: Color,
    private val height: Dp,
    private val width: Dp,
    private val borderColor: Color,
    private val backgroundColor: Color,
    private val iconSize: Dp,
    private val iconTint: Color,
    private val roundedCornerShape: Dp,
    private val style: TextStyle,
    private val onClick: () -> Unit
) {
    /**
     * Each field is passed by name to the parameter of the same name. Adding a parameter to
     * MallIconOutlineButtonFixed means adding both a field here and an argument here.
     */
    @Composable
    operator fun invoke() {
        MallIconOutlineButtonFixed(
            modifier = modifier,
            text = text,
            icon = icon,
            textColor = textColor,
            height = height,
            width = width,
            borderColor = borderColor,
            backgroundColor = backgroundColor,
            iconSize = iconSize,
            iconTint = iconTint,
            roundedCornerShape = roundedCornerShape,
            style = style,
            onClick = onClick
        )
    }
}
