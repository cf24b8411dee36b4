package br.com.garrora.customer.feature.coupons.implementation.ui.screens.wallet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import co.callarel.apolo.core.theme.Dimensions

// Shimmer placeholder for the coupon counter while the wallet loads.
internal val couponCountLoadingItem: @Composable LazyItemScope.() -> Unit = {
    WalletScreenCouponCount(
        Modifier
            .padding(vertical = Dimensions.dimen_16dp)
            .displayLoadingShimmer(true),
        10,
    )
}

// Shimmer placeholder for a single coupon card while the wallet loads.
internal val couponCardLoadingItem: @Composable LazyItemScope.(Int) -> Unit = {
    Box(
        modifier = Modifier
            .displayLoadingShimmer(true)
            .height(Dimensions.dimen_94dp)
            .fillMaxWidth(),
    )
    Spacer(modifier = Modifier.height(Dimensions.dimen_16dp))
}
