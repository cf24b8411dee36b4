/*
 * Lays out a full-width toolbar: a leading group with an optional main icon followed by a title,
 * and a trailing group with up to two optional action icons. Each icon is drawn only when its
 * resource id is non-null, sized 24dp, made clickable with a ripple, and tinted with its given
 * color or the theme's colorPrimary. Clicks call the caller's callbacks directly, and the only
 * state kept is each icon's remembered interaction source.
 */
package co.callarel.apolo.core.components.toolbar

import co.callarel.apolo.core.components.texts.LinkMediumBold
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.callarel.apolo.core.theme.LocalAppColors

@Composable
internal fun MallToolbarContent(
    mainIconResource: Int?,
    title: String?,
    titleColor: Color,
    mainIconColor: Color?,
    mainIconOnPressClick: () -> Unit,
    firstIconResource: Int?,
    secondIconResource: Int?,
    firstIconColor: Color?,
    firstIconOnPressClick: () -> Unit,
    secondIconColor: Color?,
    secondIconOnPressClick: () -> Unit,
) {
    // SpaceBetween pushes the leading group to the start and the action group to the end; only the
    // end gets 12dp padding, so the main icon sits flush at the start.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null resource skips the icon entirely, so mainIconColor and mainIconOnPressClick
            // then go unused.
            mainIconResource?.let {
                // The icon has a null contentDescription, so it carries no text label of its own.
                Icon(
                    painter = painterResource(mainIconResource),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(remember { MutableInteractionSource() }, ripple(true)) {
                            mainIconOnPressClick()
                        },
                    tint = mainIconColor ?: LocalAppColors.current.colorPrimary
                )
            }

            // The title is always drawn, as an empty string when null; its start gap is 22dp after
            // a main icon and 8dp without one, e.g. a null mainIconResource gives 8dp.
            LinkMediumBold(
                text = title ?: "",
                modifier = Modifier.padding(start = mainIconResource?.let { 22.dp } ?: 8.dp),
                color = titleColor
            )
        }

        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The first and second icons are independent: either, both or neither may appear.
            firstIconResource?.let {
                Icon(
                    painter = painterResource(firstIconResource),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(remember { MutableInteractionSource() }, ripple(true)) {
                            firstIconOnPressClick()
                        },
                    tint = firstIconColor ?: LocalAppColors.current.colorPrimary
                )
            }

            secondIconResource?.let {
                // The 24dp gap is added only with the second icon, so a lone second icon sits at
                // the end without a leading gap, and a lone first icon gets no trailing one.
                Spacer(modifier = Modifier.width(24.dp))
                Icon(
                    painter = painterResource(secondIconResource),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(remember { MutableInteractionSource() }, ripple(true)) {
                            secondIconOnPressClick()
                        },
                    tint = secondIconColor ?: LocalAppColors.current.colorPrimary
                )
            }
        }
    }
}
