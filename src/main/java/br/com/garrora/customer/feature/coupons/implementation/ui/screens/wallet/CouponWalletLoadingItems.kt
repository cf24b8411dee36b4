/*
 * Fills a lazy list with a loading title followed by ten placeholder cards.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.wallet

import androidx.compose.foundation.lazy.LazyListScope

internal fun couponWalletLoadingItems(scope: LazyListScope) {
    scope.item { CouponWalletLoadingTitle() }

    scope.items(10) { CouponWalletLoadingCard() }
}
