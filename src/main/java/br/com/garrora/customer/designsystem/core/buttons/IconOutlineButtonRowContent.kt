/*
 * Lays out the inside of an icon-and-text button: a tinted icon, a fixed 8 dp gap, then one line
 * of ButtonText that ends in an ellipsis when it runs out of room. It emits three siblings with no
 * Row of its own, so the caller's layout decides how they are arranged.
 */
package br.com.garrora.customer.designsystem.core.buttons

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
import androidx.compose.ui.unit.dp
import br.com.garrora.components.ButtonText

@Composable
fun IconOutlineButtonRowContent(
    iconSize: Dp,
    icon: Int,
    iconTint: Color,
    text: String,
    fontSize : TextUnit
)  {
    // With contentDescription null, accessibility services treat the icon as decorative and rely
    // on the text.
    Icon(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = Modifier
            .size(iconSize),
        tint = iconTint
    )
    Spacer(modifier = Modifier.size(8.dp))
    ButtonText(
        text = text,
        fontSize = fontSize,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
