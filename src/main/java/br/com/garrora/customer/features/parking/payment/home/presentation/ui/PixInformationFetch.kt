/*
 * Wraps the ticket id, value and benefit id in a request body and calls the Pix API directly,
 * returning the raw result.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui

import br.com.garrora.customer.features.parking.data.PixPaymentRepositoryImpl
import br.com.garrora.customer.features.parking.model.PixInformationRequestBodyModel
import br.com.garrora.customer.features.parking.usecase.GetPixPaymentInformationUseCaseImpl

class PixInformationFetch(
    private val viewModel: TicketPaymentViewModel,
    private val ticketId: String,
    private val value: Int,
    private val benefitId: String
) {
    suspend fun run(): Any? {
        // The use case and its repository must be these Impl types, or the casts throw
        // ClassCastException.
        val useCase = viewModel.pixPaymentInformationUseCase as GetPixPaymentInformationUseCaseImpl
        val repository = useCase.repository as PixPaymentRepositoryImpl
        val requestBody = PixInformationRequestBodyModel(ticketId, value, benefitId)
        return repository.api.getPixInformation(requestBody)
    }
}
