package br.com.garrora.customer.feature.coupons.implementation.ui.components.widget.carouselcoupon

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Placeholder list item showing a shimmering coupon.
object CarouselComponentItemLambda {
    /**
     * Scope and index are ignored, so every position renders the same placeholder.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        CouponVerticalContainer(true)
    }
}

// Placeholder list item showing a shimmering Allos coupon.
object AllosCarouselComponentItemLambda {
    /**
     * Same as above, using the Allos container.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        AllosCouponVerticalContainer(true)
    }
}
