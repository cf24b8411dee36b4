/*
 * Runs the supplied openCardIOActivity callback as a () -> Unit, then records the "scan-cartao"
 * CTA click through the tracking view model.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens

import br.com.garrora.customer.features.parking.tracking.ParkingTrackingViewModel

class TicketPaymentScanCardClick(
    private val openCardIOActivity: () -> Unit,
    private val trackingViewModel: ParkingTrackingViewModel,
) : () -> Unit {
    override fun invoke() {
        openCardIOActivity()
        trackingViewModel.tracking.clickCTA(
            "scan-cartao"
        )
    }
}
