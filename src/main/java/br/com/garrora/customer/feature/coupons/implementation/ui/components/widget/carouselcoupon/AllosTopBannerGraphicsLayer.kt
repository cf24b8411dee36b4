/*
 * Reusable graphicsLayer block that gives a layer the top coupon outline with 16 dp decoration and
 * turns on clipping.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.components.widget.carouselcoupon

import androidx.compose.ui.graphics.GraphicsLayerScope

import br.com.garrora.customer.feature.coupons.implementation.ui.components.common.CouponShapeTop

import br.com.garrora.customer.feature.coupons.implementation.ui.components.common.getShapeDecoration
import androidx.compose.ui.unit.dp

// Clips the layer to the coupon's top shape.
object AllosTopBannerGraphicsLayer : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope): Unit =
        scope.run {
            shape = CouponShapeTop(getShapeDecoration(16.dp))
            // Without clip set to true, the shape would only affect shadows, not drawn content.
            clip = true
        }
}
