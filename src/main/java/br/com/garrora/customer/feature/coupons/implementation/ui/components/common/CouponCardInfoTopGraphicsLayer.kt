/*
 * Graphics-layer setup that clips content to a CouponShapeTop outline built with a 32dp
 * decoration.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.components.common

import androidx.compose.ui.graphics.GraphicsLayerScope
import co.callarel.apolo.core.theme.Dimensions

internal val CouponCardInfoTopGraphicsLayer: GraphicsLayerScope.() -> Unit = {
    shape = CouponShapeTop(getShapeDecoration(Dimensions.dimen_32dp))
    clip = true
}
