package co.callarel.apolo.core.components.buttons

import co.callarel.apolo.core.components.texts.MallTextButton
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

/**
 * Conteúdo de um botão arredondado padrão do app
 *
 * @param text - O texto que aparecerá dentro do botão
 * @param textColor - A cor do texto
 * @param fontSize - O tamanho da fonte
 */
class MallRoundedButtonContent(
    private val text: String,
    private val enabled: Boolean,
    private val textColor: Color,
    private val fontSize: TextUnit
) {
    @Composable
    operator fun RowScope.invoke() {
        // Disabled text sets alpha to 0.5 instead of multiplying it. An opaque color becomes 0.5,
        // and a color already at alpha 0.8 also becomes 0.5, not 0.4.
        val textColorValue = if (enabled) textColor else textColor.copy(alpha = 0.5f)
        MallTextButton(
            text = text,
            textColor = textColorValue,
            fontSize = fontSize
        )
    }
}
