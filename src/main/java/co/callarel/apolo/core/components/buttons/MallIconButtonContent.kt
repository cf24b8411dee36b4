/*
 * Draws the icon of a MallIconButton. A drawable resource is painted at a square iconSize and
 * tinted with tintColor. The values are fixed when the object is built.
 */
package co.callarel.apolo.core.components.buttons

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

/**
 * Conteúdo do botão [MallIconButton]
 */
class MallIconButtonContent(
    private val image: Int,
    private val iconSize: Dp,
    private val tintColor: Color
) {
    @Composable
    operator fun invoke() {
        // image must be a drawable resource id that painterResource can load. A null
        // contentDescription gives accessibility services no label for this icon.
        Icon(
            painter = painterResource(id = image),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = tintColor
        )
    }
}
