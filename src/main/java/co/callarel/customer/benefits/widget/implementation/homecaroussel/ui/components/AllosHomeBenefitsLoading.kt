/*
 * Shows a placeholder for the home benefits carousel while it loads: a full-width column on the
 * light ambient background with a placeholder title above a horizontal row of placeholder benefit
 * items.
 */
package co.callarel.customer.benefits.widget.implementation.homecaroussel.ui.components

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
fun AllosHomeBenefitsLoading() {
    // Spacing with Alignment.Top puts the large gap between the title and the row and keeps both
    // at the top; the vertical padding frames them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalAllosColors.current.ambientBaseLight, shape = RectangleShape)
            .padding(
                vertical = AllosDimensions.Spacing.spacing2xl
            ),
        verticalArrangement = Arrangement.spacedBy(
            AllosDimensions.Spacing.spacingLg,
            Alignment.Top
        ),
        horizontalAlignment = Alignment.Start
    ) {

        AllosCarouselNameLoading()
        LazyRow {
            // Always three placeholders, whatever number of benefits later arrives.
            items(3) {
                AllosHomeBenefitItemLoading()
            }
        }
    }
}
