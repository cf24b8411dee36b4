/*
 * Routes a Pix response by its variant. Pix information becomes a success state, while ticket
 * information goes to the same payment success handler that PayTicketResult uses.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui

import br.com.garrora.customer.features.parking.model.PixResponseWrapper


class PixInformationResult(private val viewModel: TicketPaymentViewModel) {
    fun run(response: PixResponseWrapper) {
        when (response) {
            is PixResponseWrapper.PixInformation -> {
                // Null payloads are skipped, leaving the state unchanged.
                response.pixInformationResponseDomain?.let {
                    viewModel._pixInformation.value = successState(it)
                }
            }
            is PixResponseWrapper.TicketInformation -> {
                response.ticketPaymentModel?.let { viewModel.handlePayTicketSuccess(it) }
            }
        }
    }
}
