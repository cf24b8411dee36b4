/*
 * A reusable graphicsLayer block. When it is applied to a layer's scope, it sets the shape to
 * CouponShapeBottom, built from a 32dp shape decoration, and turns clipping on.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon

import androidx.compose.ui.graphics.GraphicsLayerScope
import br.com.garrora.customer.feature.coupons.implementation.ui.components.common.getShapeDecoration
import br.com.garrora.customer.feature.coupons.implementation.ui.components.common.CouponShapeBottom
import co.callarel.apolo.core.theme.Dimensions

internal object BottomDataShape : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.apply {
            shape = CouponShapeBottom(getShapeDecoration(Dimensions.dimen_32dp))
            // Without clip = true, the layer's shape would only shape shadows; with it, the
            // layer's drawing is cut to the coupon outline.
            clip = true
        }
    }
}
