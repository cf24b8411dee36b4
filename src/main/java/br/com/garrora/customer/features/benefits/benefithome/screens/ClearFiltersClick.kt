/*
 * Click handler that sends a clear-filter tracking event to the tracking view model and then asks
 * the benefit listing view model to clear all of its filters.
 */
package br.com.garrora.customer.features.benefits.benefithome.screens

import br.com.garrora.customer.features.benefits.benefitlisting.BenefitListingViewModel
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel

class ClearFiltersClick(
    private val tracking: BenefitTrackingViewModel,
    private val benefitListingViewModel: BenefitListingViewModel
) : () -> Unit {
    override fun invoke() {
        // The tracking call runs first, so the event is sent before the filters are cleared.
        tracking.sendClickClearFilter()
        benefitListingViewModel.clearAllFilters()
    }
}
