/*
 * Lambdas used when leaving a payment flow: each clears a view model state and calls the shared
 * onClickBack callback. The two subclasses do these steps in opposite order.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens

import br.com.garrora.customer.features.parking.payment.home.presentation.ui.initialState
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentViewModel


private sealed class ResetPaymentAction(
    protected val viewModel: TicketPaymentViewModel,
    protected val onClickBack: () -> Unit
) : () -> Unit {

    class Card(
        viewModel: TicketPaymentViewModel,
        onClickBack: () -> Unit
    ) : ResetPaymentAction(viewModel, onClickBack) {

        override fun invoke() {
            resetTemporaryCard()
        }

        /**
         * Clears the temporary card first, so the state is already null when onClickBack runs.
         */
        private fun resetTemporaryCard() {
            viewModel._temporaryCard.value = null
            onClickBack()
        }
    }

    class Pix(
        viewModel: TicketPaymentViewModel,
        onClickBack: () -> Unit
    ) : ResetPaymentAction(viewModel, onClickBack) {

        override fun invoke() {
            // Here onClickBack runs before the Pix confirmation state is reset to initialState().
            onClickBack()
            viewModel._confirmPaymentByPix.value = initialState()
        }
    }
}
