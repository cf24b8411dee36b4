/*
 * Function object that, when invoked, sends one tracking call to BenefitTrackingViewModel chosen
 * by classId. For most ids it reports a screen-view path under the receipt-sending or benefits
 * flows.
 */
package br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui

import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel

internal class SentReceiptNoException7(
    private val trackingViewModel: BenefitTrackingViewModel,
    private val classId: Int,
) : () -> Unit {
    override fun invoke() {
        invokeScreen()
    }

    fun invokeScreen() {
        // Several ids share a path: 0, 5, 7 and 9 all report the reading-items screen, and 1 and 2
        // the used-benefits screen. Any id outside 0..10, including negatives, falls through to
        // the sending screen.
        when (classId) {
            0 -> trackingViewModel.setScreenView("/envio-de-nota/lendo-os-itens-de-compra")
            1 -> trackingViewModel.setScreenView("/beneficios/utilizados")
            2 -> trackingViewModel.setScreenView("/beneficios/utilizados")
            3 -> trackingViewModel.setScreenView("/beneficios/sem-utilizados")
            // Only id 4 calls chosePhotoOrDocument instead of setScreenView, passing the cancel
            // option.
            4 -> trackingViewModel.chosePhotoOrDocument("cancelar")
            5 -> trackingViewModel.setScreenView("/envio-de-nota/lendo-os-itens-de-compra")
            6 -> trackingViewModel.setScreenView("/envio-de-nota/precisamos-de-foto")
            7 -> trackingViewModel.setScreenView("/envio-de-nota/lendo-os-itens-de-compra")
            8 -> trackingViewModel.setScreenView("/envio-de-nota/enviando")
            9 -> trackingViewModel.setScreenView("/envio-de-nota/lendo-os-itens-de-compra")
            10 -> trackingViewModel.setScreenView("/envio-de-nota/precisamos-de-foto")
            else -> trackingViewModel.setScreenView("/envio-de-nota/enviando")
        }
    }
}
