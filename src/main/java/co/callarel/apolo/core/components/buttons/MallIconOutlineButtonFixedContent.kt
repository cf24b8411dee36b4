/*
 * Draws the inner row of a MallIconOutlineButtonFixed: a tinted icon, a gap, then a one-line
 * label. The label's typography comes from a whole TextStyle rather than a font size. invoke
 * extends RowScope, so it must be called with a row receiver in scope.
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import co.callarel.apolo.core.theme.Dimensions

/**
 * Conteúdo do botão [MallIconOutlineButtonFixed]
 */
class MallIconOutlineButtonFixedContent(
    private val iconSize: Dp,
    private val icon: Int,
    private val iconTint: Color,
    private val text: String,
    private val textColor: Color,
    private val style: TextStyle
) {

    @Composable
    operator fun RowScope.invoke() {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = iconTint
        )

        // Inside the row, this spacer's width is the gap between the icon and the label.
        Spacer(modifier = Modifier.size(Dimensions.dimen_8dp))

        // The label gets style instead of fontSize, so size, weight and family all come from that
        // TextStyle. It is limited to one line, and no overflow argument is passed here.
        MallTextButton(
            text = text,
            textColor = textColor,
            maxLines = 1,
            style = style
        )
    }
}
