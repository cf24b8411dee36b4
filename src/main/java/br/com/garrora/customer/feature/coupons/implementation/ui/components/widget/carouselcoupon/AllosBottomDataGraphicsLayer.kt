/*
 * Reusable graphicsLayer block that gives a layer the bottom coupon outline with 16 dp decoration
 * and turns on clipping.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.components.widget.carouselcoupon

import androidx.compose.ui.graphics.GraphicsLayerScope

import br.com.garrora.customer.feature.coupons.implementation.ui.components.common.CouponShapeBottom

import br.com.garrora.customer.feature.coupons.implementation.ui.components.common.getShapeDecoration
import androidx.compose.ui.unit.dp

// Clips the layer to the coupon's bottom shape.
object AllosBottomDataGraphicsLayer : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope): Unit = with(scope) {
        shape = CouponShapeBottom(getShapeDecoration(16.dp))
        // Setting shape alone only shapes shadows; clip must be true to cut drawn content.
        clip = true
    }
}
