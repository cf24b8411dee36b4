/*
 * Draws the placeholder for the shortcut carousel while it loads. It is a full-width horizontal
 * row of five shimmering boxes on the ambient grey background, laid out with the theme's spacing
 * tokens.
 */
package co.callarel.customer.widget.implementation.alloshortcutscarousel.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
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
fun AllosShortcutCarouselLoading() {
    // No bottom padding is set, so the row ends at the boxes' lower edge. The start and end
    // padding inset the first and last box.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalAllosColors.current.ambientGrayscale10, RectangleShape),
        contentPadding = PaddingValues(
            start = AllosDimensions.Spacing.spacingSm,
            top = AllosDimensions.Spacing.spacingMd,
            end = AllosDimensions.Spacing.spacingSm
        ),
        horizontalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingXs, Alignment.Start),
        verticalAlignment = Alignment.Top
    ) {
        // The count is fixed at five, however many shortcuts later load.
        items(5) {
            // Each box is 74 by 80 dp with rounded corners. The placeholder is always visible
            // here, so the shimmer covers every box for as long as this composable is shown.
            Box(
                modifier = Modifier
                    .width(74.dp)
                    .height(80.dp)
                    .background(
                        LocalAllosColors.current.ambientGrayscale10,
                        RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusXs)
                    )
                    .placeholder(
                        visible = true,
                        highlight = PlaceholderHighlight.shimmer()
                    )
            )
        }
    }
}
