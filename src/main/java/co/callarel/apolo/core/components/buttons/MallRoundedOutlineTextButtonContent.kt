/*
 * Draws the label of a MallRoundedOutlineTextButton as one MallTextButton with just a text and a
 * color. It passes no size or weight, so the callee's defaults apply. It needs a RowScope
 * receiver.
 */
package co.callarel.apolo.core.components.buttons

import co.callarel.apolo.core.components.texts.MallTextButton
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Conteúdo do botão [MallRoundedOutlineTextButton]
 */
class MallRoundedOutlineTextButtonContent(
    private val text: String,
    private val textColor: Color
) {
    @Composable
    operator fun RowScope.invoke() {

        MallTextButton(
            text = text,
            textColor = textColor
        )
    }
}
