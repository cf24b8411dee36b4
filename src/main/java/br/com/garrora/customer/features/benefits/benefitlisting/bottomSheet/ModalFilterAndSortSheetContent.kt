/*
 * Connects hoisted MutableState holders to the default-styled filter-and-sort sheet, mirroring the
 * Allos variant step for step. Values are read down as snapshots, and each callback tracks an
 * event and then writes the new selection. Benefit, date and store changes run in coroutines on
 * the supplied scope, while sort changes are written synchronously. Clearing empties the three
 * selections and restores RELEVANCE. Applying sends a click event, passes the SortFilter to
 * applyFilter and then dismisses the sheet.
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

// conteudo do bottomsheet com estilo padrao
@Composable
internal fun ColumnScope.ModalFilterAndSortSheetContent(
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
    FilterAndSortSheet(
        sort = sort.value,
        onSortChanged = { option ->
            tracking.trackEvent(SortEventType.SortButtonClick(option))
            sort.value = option
        },

        selectedBenefitFilters = selectedBenefits.value,
        onSelectFilterBenefits = { option ->
            coroutines.launch {
                tracking.trackEvent(SortEventType.FilterBenefitsClicked(option))
                // The next benefit list is computed from the current one and the tapped option,
                // then assigned whole to trigger recomposition.
                selectedBenefits.value = onBenefitSelected(selectedBenefits.value, option)
            }
        },

        selectedDateFilters = selectedFilterDates.value,
        onSelectDateFilter = { option ->
            coroutines.launch {
                tracking.trackEvent(SortEventType.FilterDateClicked(option))
                // The date filters are recomputed from the existing list plus the option, after
                // tracking.
                selectedFilterDates.value = onSelectDateFilter(selectedFilterDates.value, option)
            }
        },
        storeList = storeList.value,
        selectedStoreList = selectedStoreList.value,
        onSelectStore = { option ->
            coroutines.launch {
                tracking.trackEvent(SortEventType.FilterStoreClicked(option))
                // The store selection is derived by onStoreSelect from the current list, replacing
                // the previous value.
                selectedStoreList.value = selectedStoreList.value.onStoreSelect(option)
            }
        },

        onSelectSort = { option -> tracking.trackEvent(SortEventType.SortSelected(option)) },
        filterBenefits = filterBenefits,
        onDismiss = {
            coroutines.launch {
                // Dismissal goes through the launched coroutine instead of running inline in the
                // callback.
                onSheetDismissed()
            }
        },
        onClearFilter = remember(selectedBenefits, selectedFilterDates, selectedStoreList, sort) {
            {
                // Caching this lambda with remember on the four holders gives the sheet a stable
                // callback across recompositions.
                selectedBenefits.value = emptyList()
                selectedFilterDates.value = emptyList()
                selectedStoreList.value = emptyList()
                sort.value = SortOptions.RELEVANCE
            }
        },
        onApplyFilter = {
            tracking.tracking.sendEvent(Event("clique_mostrar_resultados"))
            coroutines.launch {
                applyFilter(it)
                // applyFilter finishes its call before the sheet is told to close, because both
                // run in order in one coroutine.
                onSheetDismissed()
            }
        },
    )
}
