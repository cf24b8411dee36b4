/*
 * Declares the parking backend for Retrofit: ticket lookup by ticket or plate, ticket payment,
 * saved-card management, price tables and receipt history. Every call is a suspend function, so it
 * must run inside a coroutine. Calls that return a model type throw on a non-2xx HTTP status,
 * while `deleteSavedCard` returns `Response<Unit>` and leaves the status check to its caller.
 * Paths that start with "/" replace the base URL's path, whereas those without it are resolved
 * relative to it.
 */
package br.com.garrora.customer.features.parking.service

import br.com.garrora.customer.features.parking.model.CardCreatedModel
import br.com.garrora.customer.features.parking.model.ListCardModel
import br.com.garrora.customer.features.parking.model.ParkingPriceTableModel
import br.com.garrora.customer.features.parking.model.TicketDataModel
import br.com.garrora.customer.features.parking.model.TicketPaymentModel
import br.com.garrora.customer.model.parking.CreditCard
import br.com.garrora.customer.model.parking.ParkingReceiptHistoryResponse
import br.com.garrora.customer.model.parking.TicketPaymentRequest
import br.com.garrora.customer.model.parking.TicketPaymentWPSRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ParkingApi {
    /**
     * Retrofit leaves out a query parameter whose value is null, so a null `benefitId` or
     * `plateNum` is simply not sent.
     */
    @GET("/garrora-api-customer/v3/parking")
    suspend fun getTicketDataAsync(
        @Query("ticketId") ticketId: String,
        @Query("benefitId") benefitId: String?,
        @Query("plateNum") plateNum: String?,
    ): TicketDataModel


    /**
     * Same endpoint as above, called with only the ticket id.
     */
    @GET("/garrora-api-customer/v3/parking")
    suspend fun getTicketDataAsync(
        @Query("ticketId") ticketId: String,
    ): TicketDataModel

    /**
     * Looks the ticket up by licence plate instead of by ticket id.
     */
    @GET("/garrora-api-customer/v3/parking")
    suspend fun getTicketForPlateDataAsync(
        @Query("plateNum") plateNum: String,
        @Query("benefitId") benefitId: String?,
    ): TicketDataModel

    /**
     * Both payment calls return `TicketPaymentModel`, but they differ in request body type and
     * endpoint version.
     */
    @POST("/garrora-api-customer/v5/parking/pay")
    suspend fun paymentTicketAsync(@Body payment: TicketPaymentRequest): TicketPaymentModel

    @POST("/garrora-api-customer/v4/parking/pay")
    suspend fun paymentTicketByWPSAsync(@Body payment: TicketPaymentWPSRequest): TicketPaymentModel

    @GET("/garrora-api-customer/v1/payment/list-cards")
    suspend fun getListSavedCard(): ListCardModel

    /**
     * This path has no leading slash, so it is appended to the base URL's own path rather than to
     * the host.
     */
    @POST("garrora-api-customer/v1/payment/create-card")
    suspend fun createCard(@Body card: CreditCard): CardCreatedModel

    @DELETE("garrora-api-customer/v1/payment/delete-card/{cardId}")
    suspend fun deleteSavedCard(@Path("cardId") cardId: String): Response<Unit>

    /**
     * This and `getParkingPriceTable` decode into the same model from two different endpoints.
     */
    @GET("/garrora-api-customer/v1/parking-hour")
    suspend fun getParkingPriceTableV2(): ParkingPriceTableModel

    @GET("/garrora-api-customer/v1/parking/details")
    suspend fun getParkingPriceTable(): ParkingPriceTableModel

    @GET("/garrora-api-customer/v1/parking/receipts/history")
    suspend fun getReceiptHistory(): ParkingReceiptHistoryResponse
}
