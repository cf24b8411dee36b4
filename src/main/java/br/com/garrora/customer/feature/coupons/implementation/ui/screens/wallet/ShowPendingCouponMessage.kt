/*
 * Shows the pending-coupon snackbar only when the wallet holds coupons close to expiring.
 * showSnackbar suspends until the snackbar is dismissed or times out.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.wallet

import androidx.compose.material.ScaffoldState

internal suspend fun showPendingCouponMessage(
    stateWrapper: CouponWalletStateWrapper,
    scaffoldState: ScaffoldState,
    pendingCouponMessage: String
) {
    if ((stateWrapper as CouponWalletStateWrapper.HasCoupons).hasCouponNearToExpire) {
        scaffoldState.snackbarHostState.showSnackbar(
            message = pendingCouponMessage,
        )
    }
}
