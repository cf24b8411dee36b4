package co.callarel.apolo.core.components.coupon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * A rounded card with a half-circle cut out of each side at cutOutHeight from the top.
 */
class AllosCouponShape(
    private val cornerRadius: Dp,
    private val cutOutRadius: Dp,
    private val cutOutHeight: Dp,
) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val corner = with(density) { cornerRadius.toPx() }
        val radius = with(density) { cutOutRadius.toPx() }
        val centerY = with(density) { cutOutHeight.toPx() }
        val card = Path().apply {
            addRoundRect(RoundRect(Rect(Offset.Zero, size), CornerRadius(corner, corner)))
        }
        val cutOuts = Path().apply {
            addOval(Rect(Offset(0f, centerY), radius))
            addOval(Rect(Offset(size.width, centerY), radius))
        }
        return Outline.Generic(Path.combine(PathOperation.Difference, card, cutOuts))
    }
}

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
    val dividerHeight = with(LocalDensity.current) { cutOutHeight.toPx() }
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
