/*
 * Loads the saved card list from the parking repository and returns its raw result. Unlike the
 * delete and ticket-data fetches, it sets no loading state first.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui

import br.com.garrora.customer.features.parking.data.ParkingRepositoryImpl
import br.com.garrora.customer.features.parking.usecase.GetListSavedCardUseCaseImpl

class SavedCardFetch(
    private val viewModel: TicketPaymentViewModel
) {
    suspend fun run(): Any? {
        return ((viewModel.getListSavedCardUseCase as GetListSavedCardUseCaseImpl).repository as ParkingRepositoryImpl)
            .getListSavedCard()
    }
}
