/*
 * Draws one row of a vertical timeline: a dot centred vertically, with connector lines above and
 * below it. The first row leaves out the upper line and draws its dot as an outlined ring, and the
 * last row leaves out the lower line. All shapes sit on the vertical axis x = space, so rows
 * stacked one under another join up.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.detail

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

import co.callarel.apolo.core.theme.Dimensions

class TimelineItemCanvasDraw(
    private val isFirst: Boolean,
    private val timeLineColor: Color,
    private val isLast: Boolean,
) : (DrawScope) -> Unit {

    private val dimen0dp: Dp = Dimensions.dimen_0dp

    override fun invoke(drawScope: DrawScope) {
        // space is half of 8dp and serves as both the dot radius and the axis x; at density 2, 8dp
        // is 16px, so space is 8px.
        val space = with(drawScope) { Dimensions.dimen_8dp.toPx() } / 2
        val lineThickness = with(drawScope) { Dimensions.dimen_2dp.toPx() }

        if (!isFirst) {
            drawScope.run {
                // The upper line stops at the dot's top edge; for a 100px row with space 8, it
                // ends at y = 42.
                val endYLine = (size.height / 2) - space

                // Drawing line above the dot
                drawLine(
                    color = timeLineColor,
                    start = Offset(space, 0f),
                    end = Offset(space, endYLine),
                    strokeWidth = lineThickness
                )
            }
        }

        // Dot
        drawScope.drawCircle(
            color = timeLineColor,
            radius = space,
            center = Offset(space, drawScope.size.height / 2),
            style = if (isFirst) {
                Stroke(width = lineThickness)
            } else {
                Fill
            }
        )

        if (!isLast) {
            // Drawing line under the dot
            drawScope.drawLine(
                color = timeLineColor,
                start = Offset(
                    space,
                    ((drawScope.size.height / 2) + space) - (lineThickness / 2)
                ),
                end = Offset(
                    space,
                    drawScope.size.height
                ),
                strokeWidth = lineThickness
            )
        }
    }
}
