package co.callarel.apolo.core.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Recompõe o botão arredondado [MallRoundedButton] com os argumentos capturados
 *
 * @param modifier - Modificações do componente
 * @param enabled - Se o click do botão está habilitado ou não
 * @param interactionSource - Prover interações do botão
 * @param border - Borda do botão
 * @param text - O texto que aparecerá dentro do botão
 * @param textColor - A cor do texto
 * @param fontSize - O tamanho da fonte
 * @param height - Altura do botão
 * @param backgroundColor - Cor de fundo do botão
 * @param shape - A forma do botão (define quanto arredondado ele é)
 * @param contentPadding - Margem interna entre o conteúdo do botão e os limites do mesmo
 * @param elevation - A elevação do botão
 * @param colors - Cores do botão
 * @param onClick - Ação do botão
 */
class MallRoundedButtonUpdater(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val border: BorderStroke?,
    private val text: String,
    private val textColor: Color,
    private val fontSize: TextUnit,
    private val height: Dp,
    private val backgroundColor: Color,
    private val shape: Shape,
    private val contentPadding: PaddingValues,
    private val elevation: ButtonElevation,
    private val colors: ButtonColors,
    private val onClick: () -> Unit
) {
    /**
     * Forwards fourteen captured values by name. backgroundColor and colors are both passed along,
     * and this class does not decide which one takes effect. The same interactionSource instance
     * is reused every time this object is invoked, so repeated replays share a single source.
     */
    @Composable
    operator fun invoke() {
        MallRoundedButton(
            modifier = modifier,
            enabled = enabled,
            interactionSource = interactionSource,
            border = border,
            text = text,
            textColor = textColor,
            fontSize = fontSize,
            height = height,
            backgroundColor = backgroundColor,
            shape = shape,
            contentPadding = contentPadding,
            elevation = elevation,
            colors = colors,
            onClick = onClick
        )
    }
}
