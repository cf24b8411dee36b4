/*
 * Starts a fresh wallet load, which resets the screen to LOADING first.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.wallet

internal fun reloadWallet(viewModel: CouponWalletViewModel) {
    viewModel.loadWallet()
}
