package br.com.garrora.promotions.implementation.coupons.presentation.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * Outline made of evenly spaced rectangles along one axis of the size: direction 2 lays the dots
 * out along the width, 1 along the height. step is the target spacing.
 */
data class DottedShape(val step: Dp, val direction: Int = 2) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path()
        val stepPx = with(density) { step.toPx() }
        val horizontal = direction == 2
        val vertical = direction == 1
        val length = if (horizontal) size.width else size.height
        // Rounding lets the dots fill the length exactly; under half a step nothing is drawn.
        val count = (length / stepPx).roundToInt()
        val segment = length / count
        val dotSize = Size(if (horizontal) segment / 2 else size.width, if (vertical) segment / 2 else size.height)
        val stepX = if (horizontal) segment else 0f
        val stepY = if (vertical) segment else 0f
        for (i in 0 until count) {
            path.addRect(Rect(Offset(stepX * i, stepY * i), dotSize))
        }
        path.close()
        return Outline.Generic(path)
    }
}
