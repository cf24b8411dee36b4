/*
 * Sends a ticket payment by tag and returns the raw API result unchanged. The request carries only
 * the benefit id and plate; its other three fields are null.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui

import br.com.garrora.customer.features.parking.data.ParkingRepositoryImpl
import br.com.garrora.customer.features.parking.usecase.PaymentTicketAsyncUseCaseImpl
import br.com.garrora.customer.model.parking.TicketPaymentRequest

internal class TicketPaymentViewModelPayTicketWithTag(
    private val viewModel: TicketPaymentViewModel,
    private val benefitId: String?,
    private val plateNum: String?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val request = TicketPaymentRequest(
            null,
            null,
            benefitId,
            plateNum,
            null,
        )
        // Unlike the WPS route, no loading state is set before this call. Both casts need the
        // concrete use case and repository classes.
        return ((viewModel.paymentTicketAsyncUseCase as PaymentTicketAsyncUseCaseImpl).repository as ParkingRepositoryImpl)
            .api.paymentTicketAsync(request)
    }
}
