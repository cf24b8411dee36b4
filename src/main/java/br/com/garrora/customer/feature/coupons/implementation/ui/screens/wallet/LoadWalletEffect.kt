/*
 * Suspend wrapper around loadWallet, which is itself a plain, non-suspending call.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.wallet

internal suspend fun loadWalletEffect(viewModel: CouponWalletViewModel) {
    viewModel.loadWallet()
}
