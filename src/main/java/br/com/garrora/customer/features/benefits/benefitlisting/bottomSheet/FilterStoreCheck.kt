/*
 * Binds one store to the store-toggle callback, giving a no-argument handler that reports that
 * store when invoked.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet

import br.com.garrora.customer.features.benefits.benefitlisting.model.StoreChipItem

class FilterStoreCheck(
    private val onCheckChange: (StoreChipItem) -> Unit,
    private val store: StoreChipItem,
) : () -> Unit {
    override fun invoke() {
        onCheckChange(store)
    }
}
