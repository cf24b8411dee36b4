/*
 * Connects hoisted MutableState holders to the Allos-styled filter-and-sort sheet. Current values
 * go down as plain values, and each sheet callback becomes a tracking event followed by a state
 * write. Benefit, date and store picks are tracked and stored inside coroutines launched on the
 * given scope, while sort changes are written at once. Clearing resets every selection and the
 * sort. Applying sends a click event, then hands the SortFilter to applyFilter before closing the
 * sheet. storeList is only read here.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import br.com.garrora.customer.features.benefits.benefitlisting.domain.FilterBenefitsDomain
import br.com.garrora.customer.features.benefits.benefitlisting.enums.SortOptions
import br.com.garrora.customer.features.benefits.benefitlisting.model.SortFilter
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.tracking.shared.model.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// conteudo do bottomsheet com estilo allos
@Composable
internal fun ColumnScope.AllosModalFilterAndSortSheetContent(
    sort: MutableState<SortOptions>,
    selectedBenefits: MutableState<List<String>>,
    selectedFilterDates: MutableState<List<DateFilterType>>,
    storeList: MutableState<List<FilterStoreDomain>>,
    selectedStoreList: MutableState<List<FilterStoreDomain>>,
    filterBenefits: FilterBenefitsDomain,
    tracking: BenefitTrackingViewModel,
    coroutines: CoroutineScope,
    onSheetDismissed: () -> Unit,
    applyFilter: (filter: SortFilter) -> Unit,
) {
    // The sheet receives snapshots via .value, so reading them here makes this content recompose
    // whenever a holder changes.
    AllosFilterAndSortSheet(
        sort = sort.value,
        onSortChanged = { option ->
            tracking.trackEvent(SortEventType.SortButtonClick(option))
            sort.value = option
        },

        selectedBenefitFilters = selectedBenefits.value,
        onSelectFilterBenefits = { option ->
            coroutines.launch {
                tracking.trackEvent(SortEventType.FilterBenefitsClicked(option))
                // The helper builds a new list from the current one and the option, and the whole
                // value is replaced so Compose sees a new state.
                selectedBenefits.value = onBenefitSelected(selectedBenefits.value, option)
            }
        },

        selectedDateFilters = selectedFilterDates.value,
        onSelectDateFilter = { option ->
            coroutines.launch {
                tracking.trackEvent(SortEventType.FilterDateClicked(option))
                // The date list is replaced the same way as the benefit list, after its event is
                // tracked.
                selectedFilterDates.value = onSelectDateFilter(selectedFilterDates.value, option)
            }
        },
        storeList = storeList.value,
        selectedStoreList = selectedStoreList.value,
        onSelectStore = { option ->
            coroutines.launch {
                tracking.trackEvent(SortEventType.FilterStoreClicked(option))
                // onStoreSelect derives the next selection from the current list, and the result
                // overwrites the holder.
                selectedStoreList.value = selectedStoreList.value.onStoreSelect(option)
            }
        },
        onSelectSort = { option -> tracking.trackEvent(SortEventType.SortSelected(option)) },
        filterBenefits = filterBenefits,
        onDismiss = {
            coroutines.launch {
                // The dismissal is launched rather than called directly, so it runs as a coroutine
                // on the given scope.
                onSheetDismissed()
            }
        },
        onClearFilter = remember(selectedBenefits, selectedFilterDates, selectedStoreList, sort) {
            {
                // remember keyed on the four holders keeps one lambda instance across
                // recompositions until a holder itself changes.
                selectedBenefits.value = emptyList()
                selectedFilterDates.value = emptyList()
                selectedStoreList.value = emptyList()
                sort.value = SortOptions.RELEVANCE
            }
        },
        onApplyFilter = {
            tracking.tracking.sendEvent(Event("clique_mostrar_resultados"))
            coroutines.launch {
                // Both calls share one coroutine, so the filter is delivered before the sheet is
                // dismissed.
                applyFilter(it)
                onSheetDismissed()
            }
        },
    )
}
