/*
 * Applies the ticket returned by a payment and then resets the screen's payment state.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens

import androidx.compose.runtime.MutableState

import br.com.garrora.customer.designsystem.viewstate.ViewStates
import br.com.garrora.customer.features.parking.domain.TicketDataDomain
import br.com.garrora.customer.features.parking.model.TicketPaymentModel
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentViewModel


class TicketPaymentTagScreenTicketUpdate(
    private val model: TicketPaymentViewModel,
    private val errorReceiptNull: MutableState<Boolean>,
    private val paymentResponseState: MutableState<ViewStates>,
    private val updateTicket: (TicketDataDomain) -> Unit,
) : () -> Unit {

    /**
     * The order matters: the new ticket is read from the response first, because
     * setTicketPaymentInitial may replace that state.
     */
    override fun invoke() {
        val ticketPaid = paymentResponseState.value.data as TicketPaymentModel?

        ticketPaid?.newTicketData?.also(
            block = {
                updateTicket(it.toDomain())
            }
        )

        // The reset and the clearing of the error flag run whether or not a payment model or new
        // ticket data was present.
        model.setTicketPaymentInitial()
        errorReceiptNull.value = false

    }

}
