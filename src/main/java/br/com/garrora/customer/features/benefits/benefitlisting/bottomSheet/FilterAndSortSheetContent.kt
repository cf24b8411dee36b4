/*
 * Builds the filter-and-sort bottom sheet: a white, full-size column whose scrollable upper part
 * holds a toolbar, a spacer and four sections (sort, benefit type, date, store), above a results
 * button that stays in place. The sheet keeps no selection state of its own. Current selections
 * come in as parameters, and every change goes back out through the update callbacks, so the
 * caller must feed the updated lists back in for the checks to show. Each section's expand
 * callback is bound to a fixed index from 0 to 3. The button hands only selectedStores to
 * applyFilter.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.features.benefits.benefitlisting.domain.FilterBenefitsDomain
import br.com.garrora.customer.features.benefits.benefitlisting.domain.FilterItemDomain
import br.com.garrora.customer.features.benefits.benefitlisting.enums.SortOptions
import br.com.garrora.customer.features.benefits.benefitlisting.model.StoreChipItem
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.buttons.ButtonPrimaryMd
import co.callarel.apolo.core.theme.AllosDimensions

@Composable
fun FilterAndSortSheetContent(
    filterBenefits: FilterBenefitsDomain?,
    sort: SortOptions,
    updateSort: (SortOptions) -> Unit,
    selectedBenefits: List<FilterItemDomain>,
    updateBenefitType: (FilterItemDomain, Boolean) -> Unit,
    selectedFilterDate: List<FilterItemDomain>,
    updateFilterDate: (FilterItemDomain, Boolean) -> Unit,
    stores: List<StoreChipItem>,
    selectedStores: List<StoreChipItem>,
    updateStoreCheck: (StoreChipItem) -> Unit,
    onExpand: (Int) -> Unit,
    onDismiss: () -> Unit,
    onClickClear: () -> Unit,
    applyFilter: (List<StoreChipItem>) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White, shape = RectangleShape)
    ) {
        // weight(1f) gives this scrolling column all the height the button leaves, so the button
        // stays pinned below it. verticalScroll lets the sections grow past that height.
        Column(
            modifier = Modifier.fillMaxSize().weight(1f).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // onClickClear is passed through as it is; resetting the selections is left to the
            // caller.
            AllosSheetToolbar(onDismiss = onDismiss, onClickClear = onClickClear)
            Spacer(Modifier.fillMaxWidth().height(8.dp))

            // Each section reports its own position when it is expanded
            AllosSortSelection(
                sort = sort,
                onExpand = remember(onExpand) { { onExpand(0) } },
                onChangeSort = remember(updateSort) { { sortOption: SortOptions -> updateSort(sortOption) } },
            )

            // When filterBenefits is null, both option lists fall back to empty, so the
            // benefit-type and date sections get no options to show.
            AllosFilterBenefitType(
                benefitList = filterBenefits?.buttonTypesOptions ?: listOf(),
                selectedBenefits = selectedBenefits,
                onExpand = remember(onExpand) { { onExpand(1) } },
                onCheckChange = updateBenefitType,
            )
            AllosFilterDate(
                filterDateList = filterBenefits?.buttonDatesOptions ?: listOf(),
                selectedFilterDate = selectedFilterDate,
                onExpand = remember(onExpand) { { onExpand(2) } },
                onCheckChange = updateFilterDate,
            )
            AllosFilterStore(
                stores = stores,
                selectedStores = selectedStores,
                onExpand = remember(onExpand) { { onExpand(3) } },
                onCheckChange = updateStoreCheck,
            )
        }
        // The button sits outside the scrolling column, so it stays visible while the sections
        // scroll.
        ButtonPrimaryMd(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AllosDimensions.Padding.paddingSm),
            text = stringResource(R.string.label_show_results),
            onClick = { applyFilter(selectedStores) }
        )
    }
}
