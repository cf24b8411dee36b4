/*
 * Marks the ticket state as loading, then requests the ticket's data by ticket and benefit id,
 * returning the raw result.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui

import br.com.garrora.customer.features.parking.data.ParkingRepositoryImpl
import br.com.garrora.customer.features.parking.usecase.GetTicketDataUseCaseImpl


class TicketDataFetch(
    private val viewModel: TicketPaymentViewModel,
    private val ticketId: String,
    private val benefitId: String
) {
    suspend fun run(): Any? {
        viewModel._ticketUpdatedState.value = loadingState()
        // The loading state is set before this suspending call, so observers see it while the
        // request runs.
        return ((viewModel.getTicketDataUseCase as GetTicketDataUseCaseImpl).repository as ParkingRepositoryImpl)
            .makeTicketDataRequest(ticketId, benefitId)
    }
}
