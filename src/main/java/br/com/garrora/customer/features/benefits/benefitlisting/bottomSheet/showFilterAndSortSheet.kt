/*
 * Sets the sheet's visibility from a boolean. When it is true, a screen view is recorded and a
 * coroutine loads the current sort filter into the sheet states and opens the sheet. When it is
 * false, a coroutine hides the sheet. The function does not suspend, so the suspending show and
 * hide calls are launched in the given scope.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import br.com.garrora.customer.features.benefits.benefitlisting.domain.FilterItemDomain
import br.com.garrora.customer.features.benefits.benefitlisting.model.SortFilter
import br.com.garrora.customer.features.benefits.benefitlisting.model.StoreChipItem
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.features.benefits.benefitlisting.enums.SortOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun showFilterAndSortSheet(
    showModal: Boolean,
    tracking: BenefitTrackingViewModel,
    scope: CoroutineScope,
    sort: MutableState<SortOptions>,
    sortFilter: SortFilter,
    selectedBenefits: MutableState<List<FilterItemDomain>>,
    selectedFilterDates: MutableState<List<FilterItemDomain>>,
    storeList: MutableState<List<StoreChipItem>>,
    stores: List<StoreChipItem>,
    selectedStoreList: MutableState<List<StoreChipItem>>,
    modalBottomSheetState: ModalBottomSheetState
) {
    if (showModal) {
        // This is sent at once, before the sheet opens, and once for each call with showModal
        // true.
        tracking.setScreenView("/beneficios/filtrar-e-ordenar")
        // launch returns at once, so the states change and the sheet opens only after this
        // function has returned.
        scope.launch {
            applySortFilterState(
                sort,
                sortFilter,
                selectedBenefits,
                selectedFilterDates,
                storeList,
                stores,
                selectedStoreList,
                modalBottomSheetState
            )
        }
    } else {
        scope.launch { hideBottomSheet(modalBottomSheetState) }
    }
}
