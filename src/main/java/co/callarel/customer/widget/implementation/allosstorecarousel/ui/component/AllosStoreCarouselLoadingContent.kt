/*
 * Draws the placeholder for the store carousel while it loads. The placeholder is a full-width
 * column on the light ambient background, with a name placeholder above a horizontal row of item
 * placeholders.
 */
package co.callarel.customer.widget.implementation.allosstorecarousel.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
fun AllosStoreCarouselLoadingContent() {
    // Small vertical padding frames the block, and the large spacing separates the name
    // placeholder from the row, with children stacked from the top and aligned to the start.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                shape = RectangleShape,
                color = LocalAllosColors.current.ambientBaseLight
            )
            .padding(
                vertical = AllosDimensions.Spacing.spacingSm
            ),
        verticalArrangement = Arrangement.spacedBy(
            alignment = Alignment.Top,
            space = AllosDimensions.Spacing.spacingLg
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        AllosCarouselNameLoading()

        // The row always emits six placeholders, however many stores later load, and LazyRow
        // composes only the ones in view.
        LazyRow(content = {
            items(6) {
                AllosStoreCarouseltemLoading()
            }
        })
    }
}
