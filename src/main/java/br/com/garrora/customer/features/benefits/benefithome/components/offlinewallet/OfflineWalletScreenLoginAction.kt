/*
 * Returns a callback that, on each call, launches a coroutine in the view model's scope to reload
 * the wallet with the login navigation callback.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.offlinewallet

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@Suppress("FunctionName")
@Composable
internal fun OfflineWalletScreenLoginAction(
    viewModel: OfflineWalletViewModel,
    loginScreenOnNavigation: () -> Unit,
): () -> Unit =
    {
        viewModel.viewModelScope.launch {
            viewModel.loadWallet(loginScreenOnNavigation = loginScreenOnNavigation)
        }
    }
