/*
 * Loading content for a horizontal coupon list: one header placeholder followed by five coupon
 * placeholders.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.components.widget.horizontalcoupons

import androidx.compose.foundation.lazy.LazyListScope

internal val CouponHorizontalLoadingContent: LazyListScope.() -> Unit = {
    item {
        CouponHeaderPlaceHolder()
    }
    items(5) {
        CouponHorizontalPlaceHolder()
    }
}
