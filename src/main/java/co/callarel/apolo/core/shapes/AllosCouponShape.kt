package co.callarel.apolo.core.shapes

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * A rounded rectangle with a half-circle notch cut into the left and right edges.
 *
 * @param cornerRadius Radio de las esquinas redondeadas.
 * @param cutOutRadius Radio del recorte en los bordes izquierdo y derecho.
 * @param cutOutHeight Posición a la cual hacer el recorte en los bordes izquierdo y derecho.
 */
class AllosCouponShape(
    private val cornerRadius: Dp,
    private val cutOutRadius: Dp,
    private val cutOutHeight: Dp,
) : Shape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path()
        val cornerRadiusPx = with(density) { cornerRadius.toPx() }
        val cutoutHeightPx = with(density) { cutOutHeight.toPx() }
        val cutoutRadiusPx = with(density) { cutOutRadius.toPx() }
        val diameter = 2 * cornerRadiusPx
        val width = size.width
        val height = size.height

        // Esquinas y bordes
        path.arcTo(Rect(0f, 0f, diameter, diameter), 180f, 90f, true)
        path.lineTo(width - diameter, 0f)
        path.arcTo(Rect(width - diameter, 0f, width, diameter), 270f, 90f, false)
        path.lineTo(width, height - diameter)
        path.arcTo(Rect(width - diameter, height - diameter, width, height), 0f, 90f, false)
        path.arcTo(Rect(0f, height - diameter, diameter, height), 90f, 90f, false)
        path.lineTo(0f, cornerRadiusPx)

        // Recortes en los bordes izquierdo y derecho, en sentido opuesto al contorno
        val cutoutTop = cutoutHeightPx - cutoutRadiusPx
        val cutoutBottom = cutoutHeightPx + cutoutRadiusPx
        path.moveTo(0f, cutoutHeightPx)
        path.arcTo(Rect(-cutoutRadiusPx, cutoutTop, cutoutRadiusPx, cutoutBottom), 90f, -180f, false)
        path.moveTo(width, cutoutHeightPx)
        path.arcTo(Rect(width - cutoutRadiusPx, cutoutTop, width + cutoutRadiusPx, cutoutBottom), -90f, -180f, false)

        return Outline.Generic(path)
    }
}
