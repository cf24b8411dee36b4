/*
 * Adds or removes a date option in the selected list based on the checkbox state, and sends a
 * tracking click only when an item is checked.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet

import androidx.compose.runtime.MutableState
import br.com.garrora.customer.features.benefits.benefitlisting.domain.FilterItemDomain
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel

internal suspend fun updateFilterDateSelection(
    checked: Boolean,
    tracking: BenefitTrackingViewModel,
    filterDate: FilterItemDomain,
    selectedFilterDates: MutableState<List<FilterItemDomain>>
) {
    if (checked) {
        tracking.sendClickFilterOption("data", filterDate.title)
        // += assigns a new list to the state, so Compose sees the change; checking the same item
        // twice adds it twice.
        selectedFilterDates.value += filterDate
    } else {
        selectedFilterDates.value -= filterDate
    }
}
