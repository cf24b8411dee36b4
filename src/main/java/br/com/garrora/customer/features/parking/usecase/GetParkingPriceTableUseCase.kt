/*
 * Contract for a suspending fetch of the parking price table as a domain model.
 */
package br.com.garrora.customer.features.parking.usecase

import br.com.garrora.customer.features.parking.domain.ParkingPriceTableDomain

interface GetParkingPriceTableUseCase {
    suspend fun getParkingPriceTable(): ParkingPriceTableDomain
}
