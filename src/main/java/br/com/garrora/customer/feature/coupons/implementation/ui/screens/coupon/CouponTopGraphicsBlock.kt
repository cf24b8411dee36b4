package br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon

import androidx.compose.ui.graphics.GraphicsLayerScope
import br.com.garrora.customer.feature.coupons.implementation.ui.components.common.getShapeDecoration

import br.com.garrora.customer.feature.coupons.implementation.ui.components.common.CouponShapeTop

import co.callarel.apolo.core.theme.Dimensions

/**
 * Clips the top banner to the coupon's top shape.
 */
internal val CouponTopGraphicsBlock: GraphicsLayerScope.() -> Unit = {
    shape = CouponShapeTop(getShapeDecoration(Dimensions.dimen_32dp))
    clip = true
}
