/*
 * Loads the offline wallet through its view model, passing along the login navigation callback.
 */
package br.com.garrora.customer.features.alllosbenefits.offiinewallet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import br.com.garrora.customer.features.benefits.benefithome.components.offlinewallet.OfflineWalletViewModel

@Composable
private fun AllosOfflineWalletScreenLoadWallet(
    offlineWalletViewModel: OfflineWalletViewModel,
    loginScreenOnNavigation: () -> Unit
) {

    // Keyed on wallet and is401: a change in either one cancels the running load and starts it
    // again.
    LaunchedEffect(
        offlineWalletViewModel.wallet,
        offlineWalletViewModel.is401,
    ) {
        offlineWalletViewModel.loadWallet(loginScreenOnNavigation = loginScreenOnNavigation)
    }
}
