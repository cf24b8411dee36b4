package co.callarel.apolo.core.components.shortcutcarousel

import co.callarel.apolo.core.components.texts.BodySmall
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme

/**
 * One shortcut tile: a 72dp-wide column with an icon box above a centred title, the whole tile
 * clickable.
 */
@Composable
fun AllosShortcutItem(
    icon: Int,
    title: String,
    modifier: Modifier = Modifier,
    onClickItem: () -> Unit,
) {
    val itemModifier = Modifier
        .width(72.dp)
        .background(AllosTheme.colors.ambientGrayscale10, RectangleShape)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(bounded = true),
            onClick = { onClickItem() },
        )
    Column(
        modifier = itemModifier,
        verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacing2xs, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The caller's modifier styles only this icon box, not the whole tile. The fill and
        // border use the same rounded shape so their corners line up.
        Box(
            modifier = modifier
                .height(64.dp)
                .fillMaxWidth(1f)
                .background(
                    AllosTheme.colors.ambientBaseLight,
                    RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusXs),
                )
                .border(
                    AllosDimensions.BorderStroke.borderStrokeInsideXm,
                    AllosTheme.colors.ambientGrayscale20,
                    RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusXs),
                ),
            contentAlignment = Alignment.Center,
        ) {
            // ContentScale.None draws the icon at its own size inside the 24dp box. The tint
            // replaces its colours with the primary action colour.
            Image(
                painter = painterResource(icon),
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp),
                contentScale = ContentScale.None,
                colorFilter = ColorFilter.tint(color = AllosTheme.colors.functionPrimaryAction),
            )
        }
        BodySmall(
            text = title,
            color = AllosTheme.colors.ambientNeutral80,
            textAlign = TextAlign.Center,
        )
    }
}
