/*
 * Gives a graphics layer a rounded outline with 4.dp corners.
 */
package br.com.garrora.customer.features.benefits.sharebenefit

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

internal object DividerDashLayer : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.shape = RoundedCornerShape(4.dp)
        // Without clip the shape only affects the shadow, and drawing would still spill past the
        // rounded corners.
        scope.clip = true
    }
}
