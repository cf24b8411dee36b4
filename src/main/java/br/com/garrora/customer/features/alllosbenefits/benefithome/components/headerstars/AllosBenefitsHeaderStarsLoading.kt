/*
 * Draws a static shimmering skeleton: a full-width row on the light ambient theme background,
 * holding a 50dp square placeholder followed by a column of three stacked bars. Every box passes
 * visible = true to the placeholder modifier, so the shimmer is always on. No parameter turns it
 * off; the only way to hide it is to stop calling this composable. All sizes are fixed dp values,
 * so the layout does not adapt to the content it stands in for.
 */
package br.com.garrora.customer.features.alllosbenefits.benefithome.components.headerstars

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

@Composable
fun AllosBenefitsHeaderStarsLoading() {
    // Read from the composition local, so the background colour follows whichever theme supplies
    // LocalAllosColors.
    val colors = LocalAllosColors.current

    // The spacing2xs gap falls only between the square and the column, and top alignment lines the
    // square up with the first bar.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.ambientBaseLight, RectangleShape),
        horizontalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacing2xs, Alignment.Start),
        verticalAlignment = Alignment.Top,
    ) {
        // The box has no background of its own; the placeholder modifier paints the shimmer over
        // its 50dp by 50dp bounds.
        Box(
            modifier = Modifier
                .size(50.dp)
                .placeholder(
                    visible = true,
                    highlight = PlaceholderHighlight.shimmer(),
                ),
        )

        // With 4dp between bars the column is 16+4+24+4+16 = 64dp tall, more than the 50dp square,
        // so the row is 64dp tall.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start,
        ) {
            // First bar, 88dp by 16dp.
            Box(
                modifier = Modifier
                    .width(88.dp)
                    .height(16.dp)
                    .placeholder(
                        visible = true,
                        highlight = PlaceholderHighlight.shimmer(),
                    ),
            )

            // Same width as the bar above but taller, at 24dp.
            Box(
                modifier = Modifier
                    .width(88.dp)
                    .height(24.dp)
                    .placeholder(
                        visible = true,
                        highlight = PlaceholderHighlight.shimmer(),
                    ),
            )

            // At 128dp this bar is the widest, which sets the column's width.
            Box(
                modifier = Modifier
                    .width(128.dp)
                    .height(16.dp)
                    .placeholder(
                        visible = true,
                        highlight = PlaceholderHighlight.shimmer(),
                    ),
            )
        }
    }
}
