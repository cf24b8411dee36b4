/*
 * Draws a coupon card from one AllosCouponShape, which serves the shadow, the background fill and
 * the clip. AllosCouponContent receives the dash settings, the line colour, the divider height in
 * pixels and the caller's content, and is drawn inside that clip.
 */
package co.callarel.apolo.core.components.coupon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import co.callarel.apolo.core.shapes.AllosCouponShape

/**
 * Coupon card: the content on a coupon-shaped background, with a dashed line between the two
 * cut-outs.
 */
@Composable
fun AllosCoupon(
    backgroundColor: Color,
    elevation: Dp,
    cornerRadius: Dp,
    cutOutRadius: Dp,
    cutOutHeight: Dp,
    lineColor: Color,
    dashWidth: Dp,
    dashGap: Dp,
    dashHeight: Dp,
    content: @Composable () -> Unit
) {
    val shape = AllosCouponShape(cornerRadius, cutOutRadius, cutOutHeight)
    // cutOutHeight in pixels at the current density; for example, 40dp at density 2.0 gives 80f.
    val dividerHeight = with(LocalDensity.current) { cutOutHeight.toPx() }
    // The shadow comes before background and clip, so it is cast outside the shape while the fill
    // and content stay inside it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(elevation, shape)
            .background(backgroundColor, shape)
            .clip(shape)
    ) {
        AllosCouponContent(
            dashWidth = dashWidth,
            dashGap = dashGap,
            cornerRadius = cutOutRadius,
            dashHeight = dashHeight,
            lineColor = lineColor,
            dividerHeight = dividerHeight,
            content = content
        )()
    }
}
