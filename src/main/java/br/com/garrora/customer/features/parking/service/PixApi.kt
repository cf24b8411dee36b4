/*
 * Declares two Pix calls for Retrofit: one requests payment information for a parking ticket, and
 * the other fetches a receipt by transaction id. Both paths are relative to the base URL's path.
 */
package br.com.garrora.customer.features.parking.service

import br.com.garrora.customer.features.parking.model.PixConfirmationResponseModel
import br.com.garrora.customer.features.parking.model.PixInformationRequestBodyModel
import br.com.garrora.customer.features.parking.model.PixResponseWrapper

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PixApi {
    /**
     * The wrapper return type lets one response be either Pix details or ticket information.
     */
    @POST("garrora-api-customer/v1/parking/payment-request/pix")
    suspend fun getPixInformation(@Body pixInformationRequestBodyModel: PixInformationRequestBodyModel): PixResponseWrapper
    @GET("garrora-api-customer/v1/parking/receipts/{transactionId}")
    suspend fun paymentRequestByPix(@Path("transactionId") transactionId: String): PixConfirmationResponseModel
}
