/*
 * Click handler usable as a plain `() -> Unit`. It records an "ajuda" CTA click, runs the caller's
 * toolbar callback, then opens a dialog through shared Compose state.
 */
package br.com.garrora.customer.features.benefits.receipt.scanreceipt.ui

import androidx.compose.runtime.MutableState
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel

internal class ScanReceiptContainerDialogOpener(
    private val trackingViewModel: BenefitTrackingViewModel,
    private val origin: String,
    private val onToolbarSecondIconClick: () -> Unit,
    private val openDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The section is the origin's context session plus a fixed suffix.
        val section = BenefitTrackingViewModel.getContextSession(origin) + "-envio-de-nota"
        trackingViewModel.tracking.clickCTA("ajuda", section)
        onToolbarSecondIconClick()
        // Only ever sets the state to true here, so closing the dialog is up to whoever reads this
        // state.
        openDialog.value = true
    }
}
