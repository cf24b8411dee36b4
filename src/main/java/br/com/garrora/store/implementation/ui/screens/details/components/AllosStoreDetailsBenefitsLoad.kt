/*
 * Asks the view model to load benefits for the store id fixed at construction; being suspend, it
 * must run inside a coroutine.
 */
package br.com.garrora.store.implementation.ui.screens.details.components

import br.com.garrora.store.implementation.ui.screens.details.AllosStoreDetailsScreenViewModel

internal class AllosStoreDetailsBenefitsLoad(
    private val viewModel: AllosStoreDetailsScreenViewModel,
    private val storeId: String,
) {
    suspend operator fun invoke() {
        viewModel.loadStoreBenefits(storeId)
    }
}
