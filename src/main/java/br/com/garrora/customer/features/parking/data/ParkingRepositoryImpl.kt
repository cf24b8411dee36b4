/*
 * Turns parking API responses into domain objects and stores the car plate locally. Card creation,
 * the saved-card list and the price table each call ParkingApi and copy response fields into
 * domain types. The price table reads a remote-config flag to pick one of two endpoints. Ticket
 * lookups by ticket number or by plate go through helper methods that decide whether to send the
 * benefit id.
 */
package br.com.garrora.customer.features.parking.data

import br.com.garrora.customer.features.parking.domain.CardCreatedDomain
import br.com.garrora.customer.features.parking.domain.ListCardDomain
import br.com.garrora.customer.features.parking.domain.ParkingAlertDomain
import br.com.garrora.customer.features.parking.domain.ParkingPriceTableDomain
import br.com.garrora.customer.features.parking.domain.ParkingRotaryDomain
import br.com.garrora.customer.features.parking.domain.ParkingScheduleDomain
import br.com.garrora.customer.features.parking.domain.SavedCardDomain
import br.com.garrora.customer.features.parking.service.ParkingApi
import br.com.garrora.customer.model.parking.CreditCard
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase

class ParkingRepositoryImpl(
    val api: ParkingApi,
    private val parkingLocalStorage: ParkingLocalStorage,
    private val remoteConfig: RemoteConfigUseCase
) : ParkingRepository {
    override suspend fun createCard(card: CreditCard): CardCreatedDomain {
        val model = api.createCard(card)
        // Only the id returned by the API is copied into the new CardCreatedDomain.
        return CardCreatedDomain().apply { id = model.id }
    }

    override suspend fun getListSavedCard(): ListCardDomain =
        ListCardDomain(
            api.getListSavedCard().cards?.map {
                SavedCardDomain(
                    it.id, it.lastFourDigits, it.holderName, it.expMonth,
                    it.expYear, it.brand, it.type, it.status
                )
            }
        )

    override suspend fun getParkingPriceTable(): ParkingPriceTableDomain {
        // When the flag is off, the original endpoint is used; when it is on, V2 is used. Both
        // responses go through the same mapping below.
        val model = if (!remoteConfig.isEnabled("is_parking_details_enabled")) {
            api.getParkingPriceTable()
        } else {
            api.getParkingPriceTableV2()
        }
        return ParkingPriceTableDomain(
            model.rotary.map { ParkingRotaryDomain(it.title, it.subTitle, it.value, it.subValue) },
            model.schedules.map { ParkingScheduleDomain(it.title, it.value, it.type) },
            model.alerts.map { ParkingAlertDomain(it.title, it.value) }
        )
    }

    // The id may arrive as the literal text "null"; treat it like a missing id.
    suspend fun makeTicketDataRequest(ticketNumber: String, id: String?) =
        if (id == null || id == "null") api.getTicketDataAsync(ticketNumber).toDomain()
        else api.getTicketDataAsync(ticketNumber, id, null).toDomain()

    /**
     * A null or "null" currentId is passed on as an explicit null, so the plate request always
     * sends its second argument.
     */
    suspend fun makeTicketDataRequestForPlateNum(plateNumber: String, currentId: String?) =
        if (currentId == null || currentId == "null")
            api.getTicketForPlateDataAsync(plateNumber, null).toDomain()
        else api.getTicketForPlateDataAsync(plateNumber, currentId).toDomain()

    /**
     * The benefit id becomes the optional id that the helper may drop.
     */
    override suspend fun getTicketData(ticketId: String, benefitId: String?) =
        makeTicketDataRequest(ticketId, benefitId)

    override suspend fun getTicketDataByPlate(plate: String, benefitId: String?) =
        makeTicketDataRequestForPlateNum(plate, benefitId)

    /**
     * The receipt history is returned exactly as the API gives it, with no mapping.
     */
    override suspend fun getReceiptHistory() = api.getReceiptHistory()

    override fun saveCarPlate(plate: String) = parkingLocalStorage.saveCarPlate(plate)

    override fun loadCarPlate(): String = parkingLocalStorage.loadCarPlate()
}
