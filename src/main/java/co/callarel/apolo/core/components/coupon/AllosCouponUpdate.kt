/*
 * Wraps AllosCoupon in a class so that a coupon's colours, sizes, dash pattern and content are
 * fixed when it is built and rendered later by invoking the instance inside a composition. Each
 * constructor value is passed unchanged to the AllosCoupon parameter of the same name.
 */
package co.callarel.apolo.core.components.coupon

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class AllosCouponUpdate(
    private val backgroundColor: Color,
    private val elevation: Dp,
    private val cornerRadius: Dp,
    private val cutOutRadius: Dp,
    private val cutOutHeight: Dp,
    private val lineColor: Color,
    private val dashWidth: Dp,
    private val dashGap: Dp,
    private val dashHeight: Dp,
    private val content: @Composable () -> Unit
) {

    @Composable
    operator fun invoke() {

        // Every field is a read-only val, so a different look needs a new instance.
        AllosCoupon(
            backgroundColor = backgroundColor,
            elevation = elevation,
            cornerRadius = cornerRadius,
            cutOutRadius = cutOutRadius,
            cutOutHeight = cutOutHeight,
            lineColor = lineColor,
            dashWidth = dashWidth,
            dashGap = dashGap,
            dashHeight = dashHeight,
            content = content
        )
    }
}
