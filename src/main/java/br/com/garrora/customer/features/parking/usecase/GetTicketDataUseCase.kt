/*
 * Contract for loading parking ticket data by ticket id, with an optional benefit id.
 */
package br.com.garrora.customer.features.parking.usecase

import br.com.garrora.customer.features.parking.domain.TicketDataDomain

interface GetTicketDataUseCase {
    suspend fun getTicketData(ticketId: String, benefitId: String?): TicketDataDomain
}
