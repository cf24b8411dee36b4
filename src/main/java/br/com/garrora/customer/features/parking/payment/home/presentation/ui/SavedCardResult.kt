/*
 * Publishes the fetched card list as a success state. A null domain yields success carrying null,
 * not an error.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui

import br.com.garrora.customer.features.parking.domain.ListCardDomain


class SavedCardResult(private val viewModel: TicketPaymentViewModel) {
    fun run(listCardDomain: ListCardDomain?) {
        viewModel._savedCardState.value = successState(listCardDomain?.cards)
    }
}
