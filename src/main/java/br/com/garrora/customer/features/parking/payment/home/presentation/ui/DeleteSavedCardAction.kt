/*
 * Marks the view model's delete-card state as loading, then sends the delete request for the given
 * card id and returns the raw API result.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui

import br.com.garrora.customer.features.parking.data.ParkingRepositoryImpl
import br.com.garrora.customer.features.parking.usecase.DeleteSavedCardUseCaseImpl


class DeleteSavedCardAction(
    private val viewModel: TicketPaymentViewModel,
    private val cardId: String
) {
    suspend fun run(): Any? {
        viewModel._deleteCardState.value = loadingState()
        // Both casts must hold, or this throws ClassCastException.
        return ((viewModel.deleteSavedCardUseCase as DeleteSavedCardUseCaseImpl).repository as ParkingRepositoryImpl)
            .api.deleteSavedCard(cardId)
    }
}
