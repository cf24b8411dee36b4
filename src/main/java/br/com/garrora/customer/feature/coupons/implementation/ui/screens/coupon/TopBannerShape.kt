/*
 * A reusable graphicsLayer block, the counterpart of BottomDataShape. It sets the layer's shape to
 * CouponShapeTop, built from a 32dp shape decoration.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon

import androidx.compose.ui.graphics.GraphicsLayerScope
import br.com.garrora.customer.feature.coupons.implementation.ui.components.common.getShapeDecoration
import br.com.garrora.customer.feature.coupons.implementation.ui.components.common.CouponShapeTop
import co.callarel.apolo.core.theme.Dimensions

internal object TopBannerShape : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.apply {
            shape = CouponShapeTop(getShapeDecoration(Dimensions.dimen_32dp))
            // Clipping has to be on here too, or the top shape would affect only shadows and not
            // the drawn content.
            clip = true
        }
    }
}
