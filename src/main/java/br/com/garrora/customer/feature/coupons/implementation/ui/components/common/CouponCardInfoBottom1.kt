package br.com.garrora.customer.feature.coupons.implementation.ui.components.common

import androidx.compose.ui.graphics.GraphicsLayerScope

import co.callarel.apolo.core.theme.Dimensions


// Recorta a parte inferior do card de cupom com o formato de cupom.
public object CouponCardInfoBottom1 : (GraphicsLayerScope) -> Unit {
    public override fun invoke(scope: GraphicsLayerScope) {
        val bottom = CouponShapeBottom(getShapeDecoration(Dimensions.dimen_32dp))
        scope.shape = bottom
        // Without clip the shape only affects the shadow, and content would still draw outside the
        // coupon outline.
        scope.clip = true
    }
}
