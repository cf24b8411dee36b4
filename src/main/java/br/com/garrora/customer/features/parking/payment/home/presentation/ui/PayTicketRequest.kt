/*
 * Builds a card payment request for a ticket and sends it straight to the parking API, returning
 * the raw result as Any?. The holder name is rewritten in place on the passed CreditCard, so the
 * caller's object keeps the stripped name afterwards.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui

import br.com.garrora.customer.features.parking.data.ParkingRepositoryImpl
import br.com.garrora.customer.features.parking.domain.TicketDataDomain
import br.com.garrora.customer.features.parking.usecase.PaymentTicketAsyncUseCaseImpl
import br.com.garrora.customer.model.parking.CreditCard
import br.com.garrora.customer.model.parking.TicketPaymentRequest

import java.text.Normalizer
import java.util.regex.Pattern

class PayTicketRequest(
    private val viewModel: TicketPaymentViewModel,
    private val creditCard: CreditCard,
    private val ticket: TicketDataDomain?,
    private val benefitId: String,
    private val shouldSaveCard: Boolean?
) {
    suspend fun run(): Any? {
        // Strip diacritics from the holder name
        creditCard.holderName = creditCard.holderName?.let {
            // NFD splits an accented letter into a base letter plus a combining mark, so 'ã'
            // becomes 'a' and a tilde mark, and removing the marks leaves 'a'.
            val temp = Normalizer.normalize(it, Normalizer.Form.NFD)
            Pattern.compile("[\\p{InCombiningDiacriticalMarks}]").matcher(temp).replaceAll("")
        }
        // The amount is null when there is no ticket or its value text is not a whole number, so
        // "12.50" gives null.
        val ticketPaymentRequest = TicketPaymentRequest(
            ticket?.ticket,
            ticket?.value?.toIntOrNull(),
            benefitId,
            null,
            creditCard,
            shouldSaveCard
        )
        return ((viewModel.paymentTicketAsyncUseCase as PaymentTicketAsyncUseCaseImpl).repository as ParkingRepositoryImpl)
            .api.paymentTicketAsync(ticketPaymentRequest)
    }
}
