/*
 * Forwards a payment result to the view model's success handler. A null model is ignored and
 * nothing changes.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui

import br.com.garrora.customer.features.parking.model.TicketPaymentModel

class PayTicketResult(private val viewModel: TicketPaymentViewModel) {
    fun run(ticketPaymentModel: TicketPaymentModel?) {
        ticketPaymentModel?.let { viewModel.handlePayTicketSuccess(it) }
    }
}
