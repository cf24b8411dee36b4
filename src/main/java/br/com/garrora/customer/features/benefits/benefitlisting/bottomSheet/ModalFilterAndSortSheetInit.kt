package br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import br.com.garrora.customer.features.benefits.benefitlisting.enums.SortOptions
import br.com.garrora.customer.features.benefits.benefitlisting.model.SortFilter
import br.com.garrora.customer.features.benefits.benefitlisting.model.StoreChipItem

class ModalFilterAndSortSheetInit(
  private val sort: MutableState<SortOptions>,
  private val sortFilter: SortFilter,
  private val selectedBenefits: MutableState<List<String>>,
  private val selectedFilterDates: MutableState<List<String>>,
  private val storeList: MutableState<List<StoreChipItem>>,
  private val stores: List<StoreChipItem>,
  private val selectedStoreList: MutableState<List<String>>,
  private val modalBottomSheetState: ModalBottomSheetState
) {
  public suspend fun run() {
    // Missing saved values fall back to RELEVANCE and to empty lists, so a null field clears
    // whatever an earlier opening left.
    this.sort.value = sortFilter.sort ?: SortOptions.RELEVANCE;
    this.selectedBenefits.value = sortFilter.benefitTypes ?: emptyList();
    this.selectedFilterDates.value = sortFilter.filterDateList ?: emptyList();
    // storeList gets the full stores list; the saved selection is kept apart, as strings, in
    // selectedStoreList.
    this.storeList.value = this.stores;
    this.selectedStoreList.value = sortFilter.storeList ?: emptyList();
    // show is called last, so the sheet appears only after every state holds its new value, and
    // the call suspends until the sheet is shown.
    this.modalBottomSheetState.show();
  }
}
