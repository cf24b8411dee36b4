/*
 * Builds Alignment objects that ignore every argument and return a fixed upward offset, taken from
 * the Dimensions.dimen_84dp token in one case and a literal 84.dp in the other.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.components.widget.carouselcoupon

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import co.callarel.apolo.core.theme.Dimensions
import kotlin.math.roundToInt

// Places the content shifted upwards by 84dp, ignoring the sizes and the layout direction.
internal fun CouponVerticalTopBannerAlignment(density: Density): Alignment =
    Alignment { _, _, _ ->
        val xOffset = 0
        // Converted to pixels with the supplied density and rounded, so the offset tracks screen
        // density rather than content size.
        val yOffset = with(density) { Dimensions.dimen_84dp.toPx() }.roundToInt()

        // Negated so the content moves up; a positive y would move it down.
        IntOffset(xOffset, -yOffset)
    }

internal fun CouponVerticalTopBannerFixedAlignment(density: Density): Alignment =
    Alignment { _, _, _ ->
        val xOffset = 0
        // A literal 84.dp, unaffected by the Dimensions token: at density 2.75 this is 231 px,
        // returned as IntOffset(0, -231).
        val yOffset = with(density) { 84.dp.toPx() }.roundToInt()

        IntOffset(xOffset, -yOffset)
    }
