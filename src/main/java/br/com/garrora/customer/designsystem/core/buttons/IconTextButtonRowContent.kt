/*
 * Draws an icon tinted from a colour resource, an 8 dp gap and a ButtonText, as three siblings
 * that the enclosing layout arranges. Unlike IconOutlineButtonRowContent, the text has no line
 * limit or ellipsis, and it takes a colour argument.
 */
package br.com.garrora.customer.designsystem.core.buttons

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import br.com.garrora.components.ButtonText

@Composable
private fun IconTextButtonRowContent(
    iconSize: Dp,
    icon: Int,
    iconTintColor: Int,
    text: String,
    textColor: Int,
    fontSize: TextUnit
) {
    // colorResource looks iconTintColor up as a resource id, so it must name a colour resource; a
    // raw ARGB Int fails that lookup with a resource-not-found error.
    Icon(
        modifier = Modifier.size(size = iconSize),
        painter = painterResource(id = icon),
        contentDescription = null,
        tint = colorResource(id = iconTintColor)
    )
    Spacer(modifier = Modifier.size(size = 8.dp))
    ButtonText(
        text = text,
        fontSize = fontSize,
        color = textColor
    )
}
