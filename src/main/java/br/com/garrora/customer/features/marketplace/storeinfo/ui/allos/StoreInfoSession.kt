/*
 * Forwards lucName to the view model's getStoreInfo from a suspend context and returns nothing
 * itself.
 */
package br.com.garrora.customer.features.marketplace.storeinfo.ui.allos

import br.com.garrora.customer.features.marketplace.storeinfo.viewmodel.StoreInfoViewModel

suspend fun storeInfoSession(
    viewModel: StoreInfoViewModel,
    lucName: String
) {
    viewModel.getStoreInfo(lucName)
}
