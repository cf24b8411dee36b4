/*
 * Draws the label of a MallTextOutlineButton as one MallTextButton with a set color, size and
 * weight. The values are fixed at construction. invoke extends RowScope, so it needs a row
 * receiver.
 */
package co.callarel.apolo.core.components.buttons

import co.callarel.apolo.core.components.texts.MallTextButton
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * Conteúdo do botão [MallTextOutlineButton]
 */
class MallTextOutlineButtonContent(
    private val text: String,
    private val textColor: Color,
    private val fontSize: TextUnit,
    private val fontWeight: FontWeight
) {
    @Composable
    operator fun RowScope.invoke() {

        // No maxLines or overflow argument is passed, so how long labels wrap is left to
        // MallTextButton's defaults.
        MallTextButton(
            text = text,
            textColor = textColor,
            fontSize = fontSize,
            fontWeight = fontWeight
        )
    }
}
