/*
 * Declares the parking data source as an interface. Each remote operation (cards, price table,
 * ticket lookup, receipt history) is a suspend function, so it must be called from a coroutine.
 * The car plate is saved and loaded synchronously.
 */
package br.com.garrora.customer.features.parking.data

import br.com.garrora.customer.features.parking.domain.CardCreatedDomain
import br.com.garrora.customer.features.parking.domain.ListCardDomain
import br.com.garrora.customer.features.parking.domain.ParkingPriceTableDomain
import br.com.garrora.customer.features.parking.domain.TicketDataDomain
import br.com.garrora.customer.model.parking.CreditCard
import br.com.garrora.customer.model.parking.ParkingReceiptHistoryResponse

/**
 * Repositório para dados de estacionamento.
 */
interface ParkingRepository {
    suspend fun createCard(card: CreditCard): CardCreatedDomain

    suspend fun getListSavedCard(): ListCardDomain

    suspend fun getParkingPriceTable(): ParkingPriceTableDomain

    /**
     * benefitId is nullable, and a lookup made without a benefit passes null. The plate lookup
     * below follows the same rule.
     */
    suspend fun getTicketData(ticketId: String, benefitId: String?): TicketDataDomain

    suspend fun getTicketDataByPlate(plate: String, benefitId: String?): TicketDataDomain

    suspend fun getReceiptHistory(): ParkingReceiptHistoryResponse

    fun saveCarPlate(plate: String)

    fun loadCarPlate(): String
}
