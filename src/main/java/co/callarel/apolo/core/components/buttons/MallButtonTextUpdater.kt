/*
 * Keeps every argument of a MallButtonText call in read-only fields, so the same button can be
 * emitted again by invoking the object. invoke must run inside a composition and reads only these
 * fields. Each call therefore produces the same button until a new updater is built with other
 * values.
 */
package co.callarel.apolo.core.components.buttons

import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Recompõe [MallButtonText] com os argumentos capturados
 */
class MallButtonTextUpdater(
    private val modifier: Modifier,
    private val text: String,
    private val enabled: Boolean,
    private val textColor: Color,
    private val height: Dp,
    private val backgroundColor: Color,
    private val roundedCornerShape: Dp,
    private val fontSize: TextUnit,
    private val elevation: ButtonElevation,
    private val onClick: () -> Unit
) {
    /**
     * Arguments are passed by name, so the order of the constructor parameters does not have to
     * match the order of MallButtonText's parameters.
     */
    @Composable
    operator fun invoke() {
        MallButtonText(
            modifier = modifier,
            text = text,
            enabled = enabled,
            textColor = textColor,
            height = height,
            backgroundColor = backgroundColor,
            roundedCornerShape = roundedCornerShape,
            fontSize = fontSize,
            elevation = elevation,
            onClick = onClick
        )
    }
}
