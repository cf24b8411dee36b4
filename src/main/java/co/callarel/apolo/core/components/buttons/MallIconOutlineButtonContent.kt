/*
 * Draws the inner row of a MallIconOutlineButton: a tinted icon, a fixed gap, then a one-line
 * label. invoke is an extension of RowScope, so it can only be called where a row receiver is in
 * scope. The three children are laid out along the row in the order they are emitted. The text and
 * icon values come from the fields set at construction.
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import co.callarel.apolo.core.theme.Dimensions

/**
 * Conteúdo do botão [MallIconOutlineButton]
 */
class MallIconOutlineButtonContent(
    private val iconSize: Dp,
    private val icon: Int,
    private val iconTint: Color,
    private val text: String,
    private val textColor: Color,
    private val fontSize: TextUnit
) {
    @Composable
    operator fun RowScope.invoke() {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = iconTint
        )

        // Inside a Row, the spacer's width is the gap between the icon and the label. Its size
        // comes from Dimensions.dimen_8dp.
        Spacer(modifier = Modifier.size(Dimensions.dimen_8dp))

        // maxLines = 1 together with TextOverflow.Ellipsis keeps the label on one line. A label
        // longer than the space left after the icon and gap is cut short with an ellipsis instead
        // of wrapping.
        MallTextButton(
            text = text,
            textColor = textColor,
            fontSize = fontSize,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
