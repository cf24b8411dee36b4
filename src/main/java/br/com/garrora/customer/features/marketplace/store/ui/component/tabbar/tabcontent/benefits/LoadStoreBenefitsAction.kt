/*
 * Loads a store's benefits by passing the header's store id to the view model, reading the Lazy
 * only when invoked.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits

import br.com.garrora.customer.model.marketplace.store.StoreDetailsHeaderResponse

class LoadStoreBenefitsAction(
    private val storeDetailsHeader: StoreDetailsHeaderResponse,
    private val storeBenefitsViewModel: Lazy<StoreBenefitsViewModel>
) : () -> Unit {

    override fun invoke() {
        storeBenefitsViewModel.value.getStoreBenefits(storeDetailsHeader.storeId)
    }
}
