/*
 * Keeps the arguments of a MallRoundedOutlineTextButton call so that the button can be emitted
 * again by invoking the object. The enabled flag is stored as isEnabled, the parameter name this
 * callee uses. Like the other updaters, every field is read-only, so each invoke renders the same
 * button.
 */
package co.callarel.apolo.core.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Recompõe [MallRoundedOutlineTextButton] com os argumentos capturados
 */
class MallRoundedOutlineTextButtonUpdater(
    private val modifier: Modifier,
    private val text: String,
    private val textColor: Color,
    private val height: Dp,
    private val borderColor: Color,
    private val backgroundColor: Color,
    private val roundedCornerShape: Dp,
    private val isEnabled: Boolean,
    private val onClick: () -> Unit
) {
    /**
     * Each field is passed by name. isEnabled maps to the isEnabled parameter, not to an enabled
     * parameter as in the other button types.
     */
    @Composable
    operator fun invoke() {
        MallRoundedOutlineTextButton(
            modifier = modifier,
            text = text,
            textColor = textColor,
            height = height,
            borderColor = borderColor,
            backgroundColor = backgroundColor,
            roundedCornerShape = roundedCornerShape,
            isEnabled = isEnabled,
            onClick = onClick
        )
    }
}
