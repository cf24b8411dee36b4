/*
 * Adds five fixed-size shimmer placeholders to a lazy list, as a LazyListScope extension lambda. A
 * carousel can pass it in place of real items while data loads.
 */
package co.callarel.customer.widget.implementation.allosrestaurantcarroussel.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

// Five shimmering placeholder boxes shown while restaurants load
internal val allosRestaurantLoadingItems: LazyListScope.() -> Unit = {
    items(5) {
        // visible is fixed to true, so every box always shows the shimmer at 100 by 100 dp.
        Box(
            modifier = Modifier
                .height(100.dp)
                .width(100.dp)
                .placeholder(
                    visible = true,
                    highlight = PlaceholderHighlight.shimmer()
                )
        )
    }
}
