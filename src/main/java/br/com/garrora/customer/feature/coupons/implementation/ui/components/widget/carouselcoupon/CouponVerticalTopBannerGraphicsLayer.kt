/*
 * Provides a graphicsLayer block that clips layer content to the top coupon shape.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.components.widget.carouselcoupon

import androidx.compose.ui.graphics.GraphicsLayerScope
import br.com.garrora.customer.feature.coupons.implementation.ui.components.common.CouponShapeTop
import co.callarel.apolo.core.theme.Dimensions
import br.com.garrora.customer.feature.coupons.implementation.ui.components.common.getShapeDecoration

/**
 * Each run builds a new CouponShapeTop from getShapeDecoration(Dimensions.dimen_16dp), and clip =
 * true makes the layer cut drawing to that shape.
 */
internal val CouponVerticalTopBannerGraphicsLayer: GraphicsLayerScope.() -> Unit = {
        val couponShape = CouponShapeTop(getShapeDecoration(Dimensions.dimen_16dp))

        shape = couponShape

        clip = true
    }
