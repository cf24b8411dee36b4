package br.com.garrora.customer.features.benefits.benefithome.components.offlinewallet

import androidx.compose.runtime.Composable

/**
 * Navigation action for the [OfflineWalletScreen] that opens the benefit home.
 *
 * @param viewModel Offline wallet view model.
 *
 */
@Composable
internal fun OfflineWalletScreenNavigationAction(viewModel: OfflineWalletViewModel): () -> Unit
        = {
    viewModel.navigation.openBenefitHomeActivity()
}
