package br.com.garrora.customer.features.benefits.receipt.scanreceipt.ui

import androidx.compose.runtime.MutableState
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel

/**
 * Sends the screen view of the reading-difficulty modal while the dialog is open.
 */
suspend fun trackDialogOpened(
    openDialog: MutableState<Boolean>,
    trackingViewModel: BenefitTrackingViewModel,
) {
    // Reads the state once per call and later changes are not observed; when it is false, nothing
    // is sent.
    when{
        openDialog.value -> {  trackingViewModel.setScreenView("/envio-de-nota/modal/dificuldade-leitura")}
    }
}
