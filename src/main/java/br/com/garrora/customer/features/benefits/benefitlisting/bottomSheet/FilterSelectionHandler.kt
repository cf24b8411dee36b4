/*
 * Two toggle callbacks keep a shared Compose list of selected filter items up to date: one for
 * benefit types, one for dates. A selection is reported to tracking (under "tipos-beneficio" or
 * "data") and then appended to the list; a deselection is only removed, with no tracking. Each
 * update runs in a coroutine launched on the given scope, so the state changes after invoke
 * returns.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet

import androidx.compose.runtime.MutableState
import br.com.garrora.customer.features.benefits.benefitlisting.domain.FilterItemDomain
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FilterSelectionHandler(
    private val selectedBenefits: MutableState<List<FilterItemDomain>>,
    private val tracking: BenefitTrackingViewModel,
    private val coroutines: CoroutineScope,
) : (FilterItemDomain, Boolean) -> Unit {
    override fun invoke(filter: FilterItemDomain, isSelected: Boolean) {
        coroutines.launch {
            if (isSelected) {
                tracking.sendClickFilterOption("tipos-beneficio", filter.title)
                // List plus always appends, so selecting an item already present adds a second
                // copy, while minus drops only the first equal element.
                selectedBenefits.value = selectedBenefits.value + filter
            } else {
                selectedBenefits.value = selectedBenefits.value - filter
            }
        }
    }
}

/**
 * Mirrors FilterSelectionHandler for date filters, with its own state list and the "data" tracking
 * category.
 */
class FilterDateSelectionHandler(
    private val selectedFilterDates: MutableState<List<FilterItemDomain>>,
    private val tracking: BenefitTrackingViewModel,
    private val coroutines: CoroutineScope,
) : (FilterItemDomain, Boolean) -> Unit {
    override fun invoke(filterDate: FilterItemDomain, isSelected: Boolean) {
        coroutines.launch {
            if (isSelected) {
                tracking.sendClickFilterOption("data", filterDate.title)
                selectedFilterDates.value = selectedFilterDates.value + filterDate
            } else {
                selectedFilterDates.value = selectedFilterDates.value - filterDate
            }
        }
    }
}
