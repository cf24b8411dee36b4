/*
 * Reacts to the filter-and-sort modal's visibility flag. When it is shown, the screen view is
 * recorded and then applyModalFilters is handed the sort, filter and store states along with the
 * sheet state. When it is hidden, only hideModalBottomSheet runs. Both branches launch work on the
 * passed scope instead of suspending, so the effect returns before that work finishes.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import br.com.garrora.customer.features.benefits.benefitlisting.domain.FilterItemDomain
import br.com.garrora.customer.features.benefits.benefitlisting.enums.SortOptions
import br.com.garrora.customer.features.benefits.benefitlisting.model.SortFilter
import br.com.garrora.customer.features.benefits.benefitlisting.model.StoreChipItem
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun modalFilterAndSortEffect(
    showModal: Boolean,
    tracking: BenefitTrackingViewModel,
    coroutines: CoroutineScope,
    sort: MutableState<SortOptions>,
    sortFilter: SortFilter,
    selectedBenefits: MutableState<List<FilterItemDomain>>,
    selectedFilterDates: MutableState<List<FilterItemDomain>>,
    storeList: MutableState<List<StoreChipItem>>,
    stores: List<StoreChipItem>,
    selectedStoreList: MutableState<List<StoreChipItem>>,
    modalBottomSheetState: ModalBottomSheetState,
) {
    if (showModal) {
        // Runs directly in the caller before anything is launched, so the screen view is sent even
        // if the launched work is later cancelled.
        tracking.setScreenView("/beneficios/filtrar-e-ordenar")
        // Launched on the separate scope, so cancelling the coroutine that runs this effect does
        // not cancel the filter application.
        coroutines.launch {
            applyModalFilters(
                sort = sort,
                sortFilter = sortFilter,
                selectedBenefits = selectedBenefits,
                selectedFilterDates = selectedFilterDates,
                storeList = storeList,
                stores = stores,
                selectedStoreList = selectedStoreList,
                modalBottomSheetState = modalBottomSheetState,
            )
        }
    } else {
        // Closing also goes through the scope, so a false flag only starts the hide and does not
        // wait for it.
        coroutines.launch {
            hideModalBottomSheet(modalBottomSheetState)
        }
    }
}
