/*
 * Sends a ticket payment through the WPS card route and returns the raw API result. The class is a
 * suspend function type, so it can be passed wherever a no-argument suspend callback is expected.
 * On each call it first sets the loading state, then converts the optional card into a
 * CreditCardWPS. Next it builds a request from the ticket, value, benefit id and plate, and calls
 * the API.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui

import br.com.garrora.customer.features.parking.data.ParkingRepositoryWPSImpl
import br.com.garrora.customer.features.parking.domain.TicketDataDomain
import br.com.garrora.customer.features.parking.usecase.PayByWPSUseCaseImpl
import br.com.garrora.customer.model.parking.CreditCard
import br.com.garrora.customer.model.parking.CreditCardWPS
import br.com.garrora.customer.model.parking.TicketPaymentWPSRequest


internal class TicketPaymentViewModelPayTicketByWps(
    private val viewModel: TicketPaymentViewModel,
    private val creditCard: CreditCard?,
    private val ticket: TicketDataDomain?,
    private val plateNum: String?,
    private val benefitId: String?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The loading state is set before any request is built, so the UI shows loading even if a
        // cast below throws.
        viewModel.ticketPaymentModel.value = loadingState()
        val payByWPSUseCase = viewModel.payByWPSUseCase as PayByWPSUseCaseImpl
        // A null card sends a null wps. Missing card fields become empty strings, so with both
        // expiry parts missing the expiry is just "/".
        val wps: CreditCardWPS? = creditCard?.let {
            CreditCardWPS(
                it.cvv.orEmpty(),
                it.holderDocument.orEmpty(),
                "${it.expMonth.orEmpty()}/${it.expYear.orEmpty()}",
                it.holderName.orEmpty(),
                it.number.orEmpty()
            )
        }

        // The ticket value is converted to Float. A null ticket sends null for both the ticket and
        // the value.
        val request = TicketPaymentWPSRequest(
            ticket?.ticket,
            ticket?.value?.toFloat(),
            benefitId,
            plateNum,
            wps,
        )
        // Both casts require the concrete use case and repository classes; any other
        // implementation throws ClassCastException here.
        return (payByWPSUseCase.repository as ParkingRepositoryWPSImpl).api.paymentTicketByWPSAsync(request)
    }
}
