/*
 * Delegates to the view model's getSavedCard; being suspend, it must be called from a coroutine.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens.old

import br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentViewModel

public suspend fun LoadSavedCard(viewModel: TicketPaymentViewModel): Unit {
    viewModel.getSavedCard()
}
