/*
 * Success callback for the tag payment: a null model is ignored, and any other model is passed to
 * handlePayTicketSuccess, as in the WPS callback.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui

import br.com.garrora.customer.features.parking.model.TicketPaymentModel

internal class TicketPaymentViewModelPayTicketWithTagSuccess(
    private val viewModel: TicketPaymentViewModel,
) : suspend (TicketPaymentModel?) -> Unit {
    override suspend fun invoke(value: TicketPaymentModel?) {
        if (value == null) {
            return
        } else {
            viewModel.handlePayTicketSuccess(value)
        }
    }
}
