/*
 * Draw lambda that takes a stroke thickness in pixels and a colour and draws one line at x = 0.
 * The stroke is centred on that x, so half its width lies left of the canvas.
 */
package br.com.garrora.customer.features.benefits.receipt.upload.tutorialsendreceipt.component

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class TutorialSendReceiptVLineDrawScope(
    private val thickness: Float,
    private val color: Color
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // Vertical line from the top edge down to the full canvas height
        scope.drawLine(
            color = this.color,
            start = Offset(0f, 0f),
            end = Offset(0f, scope.size.height),
            strokeWidth = this.thickness
        )
    }
}
