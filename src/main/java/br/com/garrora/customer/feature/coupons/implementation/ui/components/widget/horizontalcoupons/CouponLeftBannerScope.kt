/*
 * A graphicsLayer block that clips a composable to the left coupon shape, built with a 16dp
 * decoration.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.components.widget.horizontalcoupons

import androidx.compose.ui.graphics.GraphicsLayerScope

import br.com.garrora.customer.feature.coupons.implementation.ui.components.common.CouponShapeLeft

import co.callarel.apolo.core.theme.Dimensions

import br.com.garrora.customer.feature.coupons.implementation.ui.components.common.getShapeDecoration

internal val CouponLeftBannerScope: GraphicsLayerScope.() -> Unit = {
    shape = CouponShapeLeft(getShapeDecoration(Dimensions.dimen_16dp))
    clip = true
}
