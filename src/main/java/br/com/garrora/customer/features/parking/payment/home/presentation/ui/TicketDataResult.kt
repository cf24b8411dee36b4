/*
 * Replaces the ticket state with a success holding the fetched ticket data, which may be null.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui

import br.com.garrora.customer.features.parking.domain.TicketDataDomain


class TicketDataResult(private val viewModel: TicketPaymentViewModel) {
    fun run(ticketDataDomain: TicketDataDomain?) {
        viewModel._ticketUpdatedState.value = successState(ticketDataDomain)
    }
}
