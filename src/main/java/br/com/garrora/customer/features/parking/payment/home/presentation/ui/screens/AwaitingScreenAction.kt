/*
 * Bundles small resets and queries on TicketPaymentViewModel as callable objects, so a screen can
 * pass one around as a plain lambda. Each subclass keeps the view model it was built with and acts
 * on it only when invoked. Most write a view model state directly or call one of its reset
 * methods. Error is the only one that reads instead, handing back the view model's showError
 * state.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens

import br.com.garrora.customer.features.parking.payment.home.presentation.ui.initialState
import androidx.compose.runtime.MutableState

import br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentViewModel


/**
 * The declared result is Any, so Unit-returning resets and the state-returning Error can share one
 * base type.
 */
private sealed class AwaitingScreenAction(
    protected val viewModel: TicketPaymentViewModel
) : () -> Any {

    class ResetPixConfirmation(viewModel: TicketPaymentViewModel) : AwaitingScreenAction(viewModel) {
        override fun invoke() {
            // Puts the Pix confirmation state back to whatever initialState() produces.
            viewModel._confirmPaymentByPix.value = initialState()
        }
    }

    class ResetCreateCard(viewModel: TicketPaymentViewModel) : AwaitingScreenAction(viewModel) {
        override fun invoke() {
            viewModel._createCardState.value = initialState()
        }
    }

    class ResetTicketPayment(viewModel: TicketPaymentViewModel) : AwaitingScreenAction(viewModel) {
        override fun invoke() {
            viewModel.setTicketPaymentInitial()
        }
    }

    class ResetDeleteCard(viewModel: TicketPaymentViewModel) : AwaitingScreenAction(viewModel) {
        override fun invoke() {
            viewModel.setDeleteCardInitial()
        }
    }

    class ClearTemporaryCard(viewModel: TicketPaymentViewModel) : AwaitingScreenAction(viewModel) {
        override fun invoke() {
            // The temporary card is cleared before getSavedCard runs.
            viewModel._temporaryCard.value = null
            viewModel.getSavedCard()
        }
    }

    class ResetPixInformation(viewModel: TicketPaymentViewModel) : AwaitingScreenAction(viewModel) {
        override fun invoke() {
            viewModel._pixInformation.value = initialState()
        }
    }

    class Retry(viewModel: TicketPaymentViewModel) : AwaitingScreenAction(viewModel) {
        override fun invoke() {
            // Does the same lookup as ClearTemporaryCard but leaves _temporaryCard as it is.
            getSavedCard()
        }

        private fun getSavedCard() = viewModel.getSavedCard()
    }

    class Error(viewModel: TicketPaymentViewModel) : AwaitingScreenAction(viewModel) {
        /**
         * The narrower return type is allowed because it is a subtype of Any.
         */
        override fun invoke(): MutableState<Boolean> {
            return getErrorState()
        }

        private fun getErrorState() = viewModel.showError
    }
}
