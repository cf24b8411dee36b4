/*
 * Renders a small line of text led by a 16dp icon in a row.
 */
package co.callarel.apolo.core.components.texts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

/** A small text led by its icon, both in the text colour. */
@Composable
fun AllosTextWithIcon(
    text: String,
    modifier: Modifier = Modifier,
    iconResource: Int,
) {
    // Read once so the icon tint and the text colour always match; there is no colour parameter.
    val color = LocalAllosColors.current.ambientGrayscale90
    // spacedBy puts a fixed gap between icon and text, and both are centred vertically, so a
    // taller text keeps the icon at its middle.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacing2xs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(iconResource),
            contentDescription = null,
            tint = color,
            modifier = Modifier.size(16.dp),
        )
        BodySmall(text = text, color = color)
    }
}
