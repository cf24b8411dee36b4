/*
 * Keeps the arguments of a MallIconButton call so that the button can be emitted again by invoking
 * the object. Every value comes from the read-only fields set at construction.
 */
package co.callarel.apolo.core.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Recompõe [MallIconButton] com os argumentos capturados
 */
class MallIconButtonUpdater(
    private val image: Int,
    private val modifier: Modifier,
    private val buttonSize: Dp,
    private val iconSize: Dp,
    private val tintColor: Color,
    private val onClick: () -> Unit
) {
    /**
     * buttonSize and iconSize are forwarded separately, so the icon can be smaller than the button
     * around it.
     */
    @Composable
    operator fun invoke() {
        MallIconButton(
            image = image,
            modifier = modifier,
            buttonSize = buttonSize,
            iconSize = iconSize,
            tintColor = tintColor,
            onClick = onClick
        )
    }
}
