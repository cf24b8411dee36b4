/*
 * Draws the inner row of a MallIconTextButton: an icon tinted from a color resource, an 8.dp gap,
 * and a label with its own size and weight. invoke extends RowScope, so it needs a row receiver.
 * Every value is fixed at construction.
 */
package co.callarel.apolo.core.components.buttons

import co.callarel.apolo.core.components.texts.MallTextButton
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Conteúdo do botão [MallIconTextButton]
 */
class MallIconTextButtonContent(
    private val iconSize: Dp,
    private val icon: Int,
    private val iconTintColor: Int,
    private val text: String,
    private val textColor: Color,
    private val fontSize: TextUnit,
    private val fontWeight: FontWeight
) {
    @Composable
    operator fun RowScope.invoke() {
        // iconTintColor is a color resource id, not a Color. colorResource looks it up during
        // composition, so the tint follows the current resources. An ARGB value passed here would
        // be read as an id.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = colorResource(iconTintColor)
        )

        // The gap is the literal 8.dp, not a value from Dimensions, so changing the shared
        // dimension does not move this label.
        Spacer(modifier = Modifier.size(8.dp))

        MallTextButton(
            text = text,
            textColor = textColor,
            fontSize = fontSize,
            fontWeight = fontWeight
        )
    }
}
