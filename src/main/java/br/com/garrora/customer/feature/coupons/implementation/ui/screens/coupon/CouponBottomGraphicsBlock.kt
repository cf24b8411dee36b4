package br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon

import androidx.compose.ui.graphics.GraphicsLayerScope
import br.com.garrora.customer.feature.coupons.implementation.ui.components.common.getShapeDecoration

import br.com.garrora.customer.feature.coupons.implementation.ui.components.common.CouponShapeBottom

import co.callarel.apolo.core.theme.Dimensions

/**
 * Clips the bottom data to the coupon's bottom shape.
 */
internal val CouponBottomGraphicsBlock: GraphicsLayerScope.() -> Unit = {
    shape = CouponShapeBottom(getShapeDecoration(Dimensions.dimen_32dp))
    clip = true
}
