/*
 * Draws one fixed-size event card for the carousel. Callers pass four composable slots and a click
 * callback, and the card stacks the slots top to bottom in image, label, date, title order inside
 * a themed, bordered, elevated surface. The whole card is one click target with a ripple, and its
 * colours and dimensions come from the Allos theme tokens.
 */
package br.com.garrora.events.implementation.ui.components.widget.carousel.newds

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.callarel.apolo.core.theme.AllosDimensions.BorderRadius
import co.callarel.apolo.core.theme.AllosDimensions.BorderStroke as AllosBorderStroke
import co.callarel.apolo.core.theme.AllosDimensions.Elevation
import co.callarel.apolo.core.theme.LocalAllosColors

@Composable
fun AllosEventCard(
    imageContent: @Composable () -> Unit,
    labelContent: @Composable () -> Unit,
    dateContent: @Composable () -> Unit,
    titleContent: @Composable () -> Unit,
    onClickItem: () -> Unit
) {
    // Read from the composition local, so the card follows whichever Allos colour set the
    // surrounding theme provides.
    val allosColors = LocalAllosColors.current

    // Size is fixed at 270 by 254 dp whatever the slots hold, so their content must fit that box;
    // the interaction source is remembered so it persists across recompositions.
    Card(
        modifier = Modifier
            .width(270.dp)
            .height(254.dp)
            .clickable(
                indication = ripple(),
                interactionSource = remember { MutableInteractionSource() },
                onClick = onClickItem
            ),
        shape = RoundedCornerShape(BorderRadius.borderRadiusXs),
        backgroundColor = allosColors.ambientBaseLight,
        border = BorderStroke(
            AllosBorderStroke.borderStrokeInsideXm,
            allosColors.ambientNeutral20
        ),
        elevation = Elevation.elevationShadow10
    ) {
        Column {
            imageContent()
            labelContent()
            dateContent()
            titleContent()
        }
    }
}
