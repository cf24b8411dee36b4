/*
 * Draws a shimmering skeleton in place of the shopping info card while it loads. It has one title
 * bar, three text lines and a row of two equal-width button blocks. Each block is a sized, empty
 * Box with a placeholder modifier that is always visible, so nothing here reads state or content.
 */
package co.callarel.customer.widget.implementation.allosshoppinginfo.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.callarel.apolo.core.theme.AllosDimensions
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

@Composable
fun AllosShoppingInfoLoading() {
    // Start alignment keeps the bars, whose widths are fractions of the column, lined up on the
    // left edge instead of centred.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title placeholder
        Box(
            Modifier
                .fillMaxWidth(0.6f)
                .height(40.dp)
                .placeholder(
                    visible = true,
                    highlight = PlaceholderHighlight.shimmer()
                )
        )

        // Description lines
        Spacer(Modifier.height(AllosDimensions.Spacing.spacing2xs))
        // The text-line bars are 80% of the column width and 18 dp tall, while the title bar above
        // is 60% wide and 40 dp tall.
        Box(
            Modifier
                .fillMaxWidth(0.8f)
                .height(18.dp)
                .placeholder(
                    visible = true,
                    highlight = PlaceholderHighlight.shimmer()
                )
        )

        // After the first line the bars are separated by spacing3xs, not the spacing2xs used below
        // the title.
        Spacer(Modifier.height(AllosDimensions.Spacing.spacing3xs))
        Box(
            Modifier
                .fillMaxWidth(0.8f)
                .height(18.dp)
                .placeholder(
                    visible = true,
                    highlight = PlaceholderHighlight.shimmer()
                )
        )

        Spacer(Modifier.height(AllosDimensions.Spacing.spacing3xs))
        Box(
            Modifier
                .fillMaxWidth(0.8f)
                .height(18.dp)
                .placeholder(
                    visible = true,
                    highlight = PlaceholderHighlight.shimmer()
                )
        )

        // Two button placeholders in a row
        Spacer(Modifier.height(AllosDimensions.Spacing.spacingLg))
        // spacedBy puts spacingSm between the two buttons, and the weights share the width that is
        // left.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingSm),
            verticalAlignment = Alignment.Top
        ) {
            // The Box has no content to give it a size, so without the weight it would collapse to
            // zero width.
            Box(
                Modifier
                    .weight(1f)
                    .height(48.dp)
                    .placeholder(
                        visible = true,
                        highlight = PlaceholderHighlight.shimmer()
                    )
            )
            // This box has the same weight as the first, so each button takes half of the width
            // left after the gap.
            Box(
                Modifier
                    .weight(1f)
                    .height(48.dp)
                    .placeholder(
                        visible = true,
                        highlight = PlaceholderHighlight.shimmer()
                    )
            )
        }
    }
}
