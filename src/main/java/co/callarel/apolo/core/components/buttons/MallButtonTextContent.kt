/*
 * Holds the label of a MallButtonText and draws it as one MallTextButton when invoked inside a
 * RowScope. The values are fixed at construction, so each invoke renders the same label.
 */
package co.callarel.apolo.core.components.buttons

import co.callarel.apolo.core.components.texts.MallTextButton
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

/**
 * Conteúdo do botão [MallButtonText]
 */
class MallButtonTextContent(
    private val text: String,
    private val textColor: Color,
    private val fontSize: TextUnit
) {
    @Composable
    operator fun RowScope.invoke() {
        MallTextButton(
            text = text,
            textColor = textColor,
            fontSize = fontSize
        )
    }
}
