/*
 * Forwards an untyped callback argument to expand-click tracking; the cast throws for null or any
 * non-String.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet

import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel

class ModalFilterAndSortTracker(
    private val tracking: BenefitTrackingViewModel,
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        tracking.sendClickExpand(param as String)
    }
}
