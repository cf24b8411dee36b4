/*
 * Contract for a suspending fetch of the parking receipt history response.
 */
package br.com.garrora.customer.features.parking.usecase

import br.com.garrora.customer.model.parking.ParkingReceiptHistoryResponse

interface GetReceiptHistoryUseCase {
    suspend fun getReceiptHistory(): ParkingReceiptHistoryResponse
}
