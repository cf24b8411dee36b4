/*
 * Supplies a reusable graphics-layer block that clips layer content to a rectangle with 4 dp
 * rounded corners.
 */
package br.com.garrora.customer.ui.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

object HorizontalDividerDashGraphicsLayer : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.apply {
            shape = RoundedCornerShape(4.dp)
            // The shape only clips drawing when clip is true.
            clip = true
        }
    }

}
