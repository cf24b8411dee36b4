/*
 * Gives a graphics layer a rounded shape with 4 dp corners, clipped to it, for the coupon card
 * divider dash.
 */
package com.br.cylara.components.benefits.coupon.component

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

internal object CouponWithPasswordCardDividerDashGraphicsLayer : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope): Unit = graphicsLayerScope.run {

        shape = RoundedCornerShape(4.dp)
        // Without clipping, the shape would not cut the drawn content to the rounded corners.
        clip = true
    }
}
