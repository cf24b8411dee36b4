/*
 * Draws the modified element's content in greyscale by rendering it into an offscreen layer whose
 * paint applies a zero-saturation colour matrix.
 */
package co.callarel.apolo.core.extensions

import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas

class GreyScaleModifier : DrawModifier {

    override fun ContentDrawScope.draw() {
        // Matriz de saturación a 0% (escala de grises)
        val saturationMatrix = ColorMatrix().apply { setToSaturation(0f) }
        val paint = Paint().apply { colorFilter = ColorFilter.colorMatrix(saturationMatrix) }

        // The layer's filter is applied only at restore, so saveLayer and restore must bracket
        // drawContent.
        drawIntoCanvas { it.saveLayer(Rect(0f, 0f, size.width, size.height), paint) }
        drawContent()
        drawIntoCanvas { it.restore() }
    }
}
