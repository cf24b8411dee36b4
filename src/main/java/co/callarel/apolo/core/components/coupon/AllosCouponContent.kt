/*
 * Shows the caller's content in a box with horizontal padding equal to the corner radius, then
 * draws a canvas on top that strokes one dashed horizontal line across the full padded width. Dash
 * length, gap and stroke thickness are converted from Dp to pixels inside the draw lambda. The
 * line's vertical position comes from dividerHeight, which is already in pixels. An instance is
 * rendered by calling it like a composable function.
 */
package co.callarel.apolo.core.components.coupon

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.unit.Dp

class AllosCouponContent(
    private val dashWidth: Dp,
    private val dashGap: Dp,
    private val cornerRadius: Dp,
    private val dashHeight: Dp,
    private val lineColor: Color,
    // Already in pixels, unlike the other measures.
    private val dividerHeight: Float,
    private val content: @Composable () -> Unit,
) {

    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.padding(horizontal = cornerRadius)
        ) {
            content()
            // The canvas comes after content in the Box, so the dashed line is painted over the
            // content rather than under it.
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = cornerRadius),
                onDraw = {
                    val mDashWidth = dashWidth.toPx()
                    val mDashGap = dashGap.toPx()

                    drawIntoCanvas { canvas ->
                        val paint = Paint().apply {
                            color = lineColor
                            style = PaintingStyle.Stroke
                            strokeWidth = dashHeight.toPx()
                            // The intervals alternate on and off lengths along the stroke. For
                            // example, 4dp on and 2dp off at density 3 gives 12px of dash, then a
                            // 6px gap, repeating.
                            pathEffect = PathEffect.dashPathEffect(
                                intervals = floatArrayOf(mDashWidth, mDashGap),
                            )
                        }

                        // The canvas is padded down by cornerRadius, so the radius is subtracted
                        // again here. With dividerHeight 200px and cornerRadius 8dp at density 2
                        // (16px), the line is drawn at 184 in the canvas. That is 200px from the
                        // top of the box.
                        canvas.drawLine(
                            p1 = Offset(
                                0f,
                                dividerHeight - cornerRadius.toPx()
                            ),
                            p2 = Offset(
                                x = size.width,
                                y = dividerHeight - cornerRadius.toPx()
                            ),
                            paint = paint
                        )
                    }
                }
            )
        }
    }
}
