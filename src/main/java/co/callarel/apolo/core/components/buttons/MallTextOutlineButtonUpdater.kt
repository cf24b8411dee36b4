/*
 * Keeps every argument of a MallTextOutlineButton call so that the button can be emitted again by
 * invoking the object. It holds the layout values (height and corner radius), the border and
 * background colors, the label size and weight, and the click handler. It has no enabled flag, so
 * it cannot set one.
 */
package co.callarel.apolo.core.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Recompõe [MallTextOutlineButton] com os argumentos capturados
 */
class MallTextOutlineButtonUpdater(
    private val modifier: Modifier,
    private val text: String,
    private val textColor: Color,
    private val height: Dp,
    private val borderColor: Color,
    private val backgroundColor: Color,
    private val roundedCornerShape: Dp,
    private val fontSize: TextUnit,
    private val fontWeight: FontWeight,
    private val onClick: () -> Unit
) {
    /**
     * Each field goes by name to the parameter of the same name, so the field order does not
     * matter for correctness.
     */
    @Composable
    operator fun invoke() {
        MallTextOutlineButton(
            modifier = modifier,
            text = text,
            textColor = textColor,
            height = height,
            borderColor = borderColor,
            backgroundColor = backgroundColor,
            roundedCornerShape = roundedCornerShape,
            fontSize = fontSize,
            fontWeight = fontWeight,
            onClick = onClick
        )
    }
}
