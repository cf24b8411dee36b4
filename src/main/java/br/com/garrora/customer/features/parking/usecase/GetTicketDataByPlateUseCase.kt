/*
 * Contract for looking up parking ticket data by plate, with an optional benefit id.
 */
package br.com.garrora.customer.features.parking.usecase

import br.com.garrora.customer.features.parking.domain.TicketDataDomain

interface GetTicketDataByPlateUseCase {
    suspend fun makeTicketDataRequestForPlateNum(plate: String, benefitId: String?): TicketDataDomain
}
