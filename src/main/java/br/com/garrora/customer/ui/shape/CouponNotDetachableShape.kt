package br.com.garrora.customer.ui.shape

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Outline with rounded top corners and concave quarter-circle bites cut from both bottom corners.
 * cornerRadius is in dp; cutRadius goes into the path as raw pixels.
 */
class CouponNotDetachableShape(private val cornerRadius: Float, private val cutRadius: Float) : Shape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val corner = with(density) { Dp(cornerRadius).toPx() }
        val path = Path().apply {
            reset()
            arcTo(Rect(Offset(0f, 0f), Size(corner, corner)), 180f, 90f, false)
            lineTo(size.width, 0f)
            arcTo(Rect(Offset(size.width - corner, 0f), Size(corner, corner)), 270f, 90f, false)
            lineTo(size.width, size.height)
            // Box centred on the bottom-right corner; the negative sweep curves inward.
            arcTo(
                Rect(size.width - cutRadius, size.height - cutRadius, size.width + cutRadius, size.height + cutRadius),
                270f, -90f, false
            )
            lineTo(cutRadius, size.height)
            arcTo(Rect(-cutRadius, size.height - cutRadius, cutRadius, size.height + cutRadius), 0f, -90f, false)
            lineTo(0f, cutRadius)
            close()
        }
        return Outline.Generic(path)
    }
}
