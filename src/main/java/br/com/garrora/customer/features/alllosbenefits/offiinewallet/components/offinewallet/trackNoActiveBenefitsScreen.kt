/*
 * Records a screen view under the fixed path for having no active benefits, via the tracking view
 * model.
 */
package br.com.garrora.customer.features.alllosbenefits.offiinewallet.components.offinewallet

import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel

private fun trackNoActiveBenefitsScreen(
    trackingViewModel: BenefitTrackingViewModel,
) {
    trackingViewModel.setScreenView("/beneficios/sem-ativos")
}
