/*
 * Declares the marketplace order calls for Retrofit. Orders are listed by email, and the
 * orderGroup of an order then selects its details and its rating survey. A final call posts the
 * survey, and every call suspends and throws on an error status.
 */
package br.com.garrora.customer.api

import br.com.garrora.customer.model.marketplace.order.OrderResponse
import br.com.garrora.customer.model.marketplace.orderdetails.OrderDetailsResponse
import br.com.garrora.customer.model.marketplace.orderrating.OrderRatingResponse
import br.com.garrora.customer.model.marketplace.orderrating.OrderRatingSurvey
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OrderApi
{
    @GET("/garrora-api-marketplace/v3/orders/list")
    suspend fun getOrderAsync(@Query("email") email: String): List<OrderResponse>

    @GET("/garrora-api-marketplace/v2/orders/details")
    suspend fun getOrderDetailsAsync(@Query("orderGroup") orderGroup: String?): OrderDetailsResponse

    @GET("/garrora-api-marketplace/v1/orders/survey")
    suspend fun getOrderRatingAsync(@Query("orderGroup") orderGroup: String?): OrderRatingResponse

    // Returns the raw ResponseBody, which the caller must read or close.
    @POST("/garrora-api-marketplace/v1/survey")
    suspend fun postOrderRatingSurvey(@Body request: OrderRatingSurvey?): ResponseBody?
}
