/*
 * Shows a placeholder while restaurant service shortcuts load: a horizontal lazy row of shimmering
 * boxes, each 103 by 88 dp, with small rounded corners on the ambientDeepLight colour.
 */
package br.com.garrora.restaurants.implementation.ui.components.widgets.alloshomesection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.callarel.apolo.core.components.shimmer.displayLoadingShimmer
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

@Composable
internal fun AllosRestaurantServicesShortcutsLoading() {
    LazyRow {
        // The count is fixed at three whatever number of services later arrives, so the
        // placeholder needs no loaded data.
        items(3) {
            Box(
                modifier = Modifier
                    .width(103.dp)
                    .height(88.dp)
                    .background(
                        color = LocalAllosColors.current.ambientDeepLight,
                        shape = RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusXs)
                    )
                    .displayLoadingShimmer(true)
            )
        }
    }
}
