/*
 * Triggers a single load of the redeemed coupon when the screen first composes; it draws no UI
 * itself.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.redeemed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun CouponRedeemedScreen(couponRedeemedViewModel: CouponRedeemedViewModel, couponId: Int?) {
    LaunchedEffect(key1 = true) {
        // A null couponId is requested as 0.
        couponRedeemedViewModel.getCouponRedeemed(couponId ?: 0)
    }
}
