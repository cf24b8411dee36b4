package br.com.garrora.customer.feature.coupons.implementation.ui.components.widget.carouselcoupon

import androidx.compose.ui.graphics.GraphicsLayerScope

import br.com.garrora.customer.feature.coupons.implementation.ui.components.common.CouponShapeTop

import com.useinsider.insider.p

// Clips the layer to the coupon's top shape.
object AllosTopBannerGraphicsLayer : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope): Unit =
        scope.run {
            shape = CouponShapeTop(p.getShapeDecoration_0680j_4(16))
            // Without clip = true the shape would not cut content, so drawing could spill past the
            // top outline.
            clip = true
        }
}
