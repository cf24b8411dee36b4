/*
 * Records a screen view under the fixed active-benefits path through the given tracking view
 * model.
 */
package br.com.garrora.customer.features.alllosbenefits.offiinewallet.components.offinewallet

import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel

private fun trackActiveBenefitsScreen(
    trackingViewModel: BenefitTrackingViewModel,
) {
    trackingViewModel.setScreenView("/beneficios/ativos")
}
