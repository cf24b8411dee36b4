/*
 * Click handler usable as a plain `() -> Unit`. It tracks an "enviar-de-outras-formas" CTA click,
 * then calls the manual-input callback.
 */
package br.com.garrora.customer.features.benefits.receipt.scanreceipt.ui

import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel

internal class ScanReceiptManualInputOpener(
    private val trackingViewModel: BenefitTrackingViewModel,
    private val origin: String,
    private val onManualInputClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val section = BenefitTrackingViewModel.getContextSession(origin) + "-envio-de-nota-qr-code"
        // Tracking runs first, so the event is recorded before anything the callback triggers.
        trackingViewModel.tracking.clickCTA("enviar-de-outras-formas", section)
        onManualInputClick()
    }
}
