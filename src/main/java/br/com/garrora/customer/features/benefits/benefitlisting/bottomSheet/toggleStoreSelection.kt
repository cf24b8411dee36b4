/*
 * Toggles one store chip in the selected-store list and sends a tracking click only when a store
 * is added, not when one is removed.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet

import androidx.compose.runtime.MutableState
import br.com.garrora.customer.features.benefits.benefitlisting.model.StoreChipItem
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel

internal suspend fun toggleStoreSelection(
    selectedStoreList: MutableState<List<StoreChipItem>>,
    selectedStore: StoreChipItem,
    tracking: BenefitTrackingViewModel
) {
    val current = selectedStoreList.value
    val item = selectedStore
    // contains and minus compare by equals, so equal chips count as the same store, and minus
    // drops only the first match.
    if (current.contains(item)) {
        selectedStoreList.value = current - item
    } else {
        tracking.sendClickFilterOption("lojas", item.name)
        selectedStoreList.value = current + item
    }
}
