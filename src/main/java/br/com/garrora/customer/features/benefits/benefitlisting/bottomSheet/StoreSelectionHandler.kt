/*
 * Store chip callback that toggles a store by its current membership in the shared selection
 * rather than by a passed flag, tracking additions under "lojas" only.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet

import androidx.compose.runtime.MutableState
import br.com.garrora.customer.features.benefits.benefitlisting.model.StoreChipItem
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StoreSelectionHandler(
    private val selectedStoreList: MutableState<List<StoreChipItem>>,
    private val tracking: BenefitTrackingViewModel,
    private val coroutines: CoroutineScope,
) : (StoreChipItem) -> Unit {
    override fun invoke(store: StoreChipItem) {
        coroutines.launch {
            // Membership is checked by equality when the launched coroutine runs, so tapping a
            // selected store removes it and an unselected one is appended and tracked.
            if (selectedStoreList.value.contains(store)) {
                selectedStoreList.value = selectedStoreList.value - store
            } else {
                tracking.sendClickFilterOption("lojas", store.name)
                selectedStoreList.value = selectedStoreList.value + store
            }
        }
    }
}
