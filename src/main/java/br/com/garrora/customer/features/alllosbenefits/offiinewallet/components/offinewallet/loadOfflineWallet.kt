/*
 * Starts a wallet load on the given view model, handing it a lambda that calls the login
 * navigation callback whenever loadWallet invokes it.
 */
package br.com.garrora.customer.features.alllosbenefits.offiinewallet.components.offinewallet

import br.com.garrora.customer.features.benefits.benefithome.components.offlinewallet.OfflineWalletViewModel

private fun loadOfflineWallet(
    viewModel: OfflineWalletViewModel,
    loginScreenOnNavigation: () -> Unit
) {
    viewModel.loadWallet { loginScreenOnNavigation() }
}
