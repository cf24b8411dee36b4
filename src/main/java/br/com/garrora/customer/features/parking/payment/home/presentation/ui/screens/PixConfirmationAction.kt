/*
 * Wraps a Pix payment confirmation as a lambda. On invoke, it sends the transaction id to the view
 * model's confirmPaymentByPix.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens

import br.com.garrora.customer.features.parking.domain.PixInformationResponseDomain
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentViewModel

class PixConfirmationAction(
    private val viewModel: TicketPaymentViewModel,
    private val pixInformation: PixInformationResponseDomain?
) : () -> Unit {

    override fun invoke() {
        confirm()
    }

    private fun confirm() {
        // If pixInformation or its transactionId is null, an empty string is sent and the call
        // still happens.
        viewModel.confirmPaymentByPix(pixInformation?.transactionId.orEmpty())
    }
}
