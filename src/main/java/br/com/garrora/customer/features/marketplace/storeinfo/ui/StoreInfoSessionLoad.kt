/*
 * Starts the store-info fetch for lucName; reading viewModel.value resolves the Lazy view model at
 * that point.
 */
package br.com.garrora.customer.features.marketplace.storeinfo.ui

import br.com.garrora.customer.features.marketplace.storeinfo.viewmodel.StoreInfoViewModel

internal fun loadStoreInfo(viewModel: Lazy<StoreInfoViewModel>, lucName: String) {
    viewModel.value.getStoreInfo(lucName)
}
