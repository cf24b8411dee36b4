/*
 * Copies a saved sort-and-filter choice into the sheet's editable Compose states and then opens
 * the modal bottom sheet, so the sheet opens showing the last applied selection instead of
 * leftover edits.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import br.com.garrora.customer.features.benefits.benefitlisting.domain.FilterItemDomain
import br.com.garrora.customer.features.benefits.benefitlisting.enums.SortOptions
import br.com.garrora.customer.features.benefits.benefitlisting.model.SortFilter
import br.com.garrora.customer.features.benefits.benefitlisting.model.StoreChipItem

internal suspend fun applySortFilterState(
    sort: MutableState<SortOptions>,
    sortFilter: SortFilter,
    selectedBenefits: MutableState<List<FilterItemDomain>>,
    selectedFilterDates: MutableState<List<FilterItemDomain>>,
    storeList: MutableState<List<StoreChipItem>>,
    stores: List<StoreChipItem>,
    selectedStoreList: MutableState<List<StoreChipItem>>,
    modalBottomSheetState: ModalBottomSheetState
) {
    // Null fields fall back to defaults: no sort becomes relevance, and a null list becomes empty,
    // so nothing is checked.
    sort.value = sortFilter.sort ?: SortOptions.RELEVANCE
    selectedBenefits.value = sortFilter.benefitTypes ?: emptyList()
    selectedFilterDates.value = sortFilter.filterDateList ?: emptyList()
    storeList.value = stores
    selectedStoreList.value = sortFilter.storeList ?: emptyList()
    // show() suspends until the sheet is shown, so this must run in a coroutine; the states are
    // set first, so the sheet opens already showing them.
    modalBottomSheetState.show()
}
