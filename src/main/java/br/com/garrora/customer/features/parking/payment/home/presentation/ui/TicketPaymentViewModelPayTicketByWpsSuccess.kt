/*
 * Success callback for the WPS payment: a null model leaves all state untouched, and any other
 * model goes to handlePayTicketSuccess.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui

import br.com.garrora.customer.features.parking.model.TicketPaymentModel

internal class TicketPaymentViewModelPayTicketByWpsSuccess(
    private val viewModel: TicketPaymentViewModel,
) : suspend (TicketPaymentModel?) -> Unit {
    override suspend fun invoke(value: TicketPaymentModel?) {
        if (value == null) {
            return
        }
        viewModel.handlePayTicketSuccess(value)
    }
}
