/*
 * A lazy-list item that renders only a Spacer padded on every side by the theme's 70dp dimension.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.CouponContentLambda1() {
    // With no size modifier, the padding alone sets the spacer's width and height.
    Spacer(modifier = androidx.compose.ui.Modifier.padding(co.callarel.apolo.core.theme.Dimensions.dimen_70dp))
}
