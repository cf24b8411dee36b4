/*
 * Provides a graphicsLayer block that clips layer content to the bottom coupon shape.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.components.widget.carouselcoupon

import androidx.compose.ui.graphics.GraphicsLayerScope
import br.com.garrora.customer.feature.coupons.implementation.ui.components.common.CouponShapeBottom
import co.callarel.apolo.core.theme.Dimensions
import br.com.garrora.customer.feature.coupons.implementation.ui.components.common.getShapeDecoration

/**
 * Each run builds a new CouponShapeBottom from getShapeDecoration(Dimensions.dimen_16dp); clip =
 * true is needed because setting shape alone does not cut drawing to it.
 */
internal val CouponVerticalBottomDataGraphicsLayer: GraphicsLayerScope.() -> Unit = {
        val couponShape = CouponShapeBottom(getShapeDecoration(Dimensions.dimen_16dp))

        shape = couponShape

        clip = true
    }
