/*
 * A Compose Shape whose sides run down to half height, with the lower half of an oval spanning the
 * full width as its bottom edge.
 */
package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.presentation.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Stateless, so the single shared instance serves every caller.
 */
object RectangleSemiArcBottomShape : Shape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path()
        path.lineTo(size.width, 0.0f)
        path.lineTo(size.width, size.height)
        // With forceMoveTo false, a line joins (width, height) to the arc's start; at 100x40 the
        // arc runs from (100,20) through (50,40) to (0,20).
        path.arcTo(Rect(Offset(0.0f, 0.0f), Size(size.width, size.height)), 0.0f, 180.0f, false)
        path.lineTo(0.0f, 0.0f)
        return Outline.Generic(path)
    }
}
