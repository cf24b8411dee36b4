/*
 * Builds a placeholder layout for the stay-tuned carousel. A column on a light ambient background
 * stacks a title placeholder above a horizontally scrolling row of three item placeholders.
 * Spacing comes from the shared dimension tokens.
 */
package co.callarel.customer.widget.implementation.allosstaytunedcarousel.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors
import co.callarel.customer.widget.implementation.allosgeneralcomponents.AllosCarouselNameLoading

@Composable
fun AllosStayTunedLoading() {
    // Colors are read from the composition local, so they follow whichever theme is provided above
    // this composable.
    val colors = LocalAllosColors.current
    val spacing = AllosDimensions.Spacing

    // The background is applied before the padding, so its color also fills the vertical padding
    // band.
    Column(
        modifier = Modifier
            .background(color = colors.ambientBaseLight, shape = RectangleShape)
            .padding(vertical = spacing.spacingSm),
        verticalArrangement = Arrangement.spacedBy(space = spacing.spacingLg, alignment = Alignment.CenterVertically),
        horizontalAlignment = Alignment.Start,
    ) {
        AllosCarouselNameLoading()
        // The content padding insets the first and last placeholders by spacingSm while letting
        // items scroll through that edge.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = spacing.spacingSm),
            horizontalArrangement = Arrangement.spacedBy(space = spacing.spacingSm),
        ) {
            // The count is fixed at three and does not depend on any loaded data.
            items(count = 3) {
                AllosStayTunedItemLoading()
            }
        }
    }
}
