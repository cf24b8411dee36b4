/*
 * Packs the arguments for FilterDate into an object that is itself a composable no-argument
 * function. The lists and callbacks are fixed when the object is built, and each call renders
 * FilterDate with them.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet

import androidx.compose.runtime.Composable
import br.com.garrora.customer.features.benefits.benefitlisting.domain.FilterItemDomain

class FilterDateContent(
    private val filterDateList: List<FilterItemDomain>,
    private val selectedFilterDate: List<FilterItemDomain>,
    private val onExpand: () -> Unit,
    private val onCheckChange: (FilterItemDomain, Boolean) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        FilterDate(
            filterDateList = filterDateList,
            selectedFilterDate = selectedFilterDate,
            onExpand = onExpand,
            onCheckChange = onCheckChange
        )
    }
}
