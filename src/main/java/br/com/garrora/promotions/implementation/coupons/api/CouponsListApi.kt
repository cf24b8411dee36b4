/*
 * Declares the Retrofit endpoint that fetches the consumer's tickets for one promotion, with the
 * id placed in the path.
 */
package br.com.garrora.promotions.implementation.coupons.api

import br.com.garrora.promotions.implementation.core.data.model.CouponsListResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface CouponsListApi {
    @GET("/garrora-api-customer/v2/promotions/{promotionId}/consumer/tickets")
    suspend fun getCouponsList(@Path("promotionId") promotionId: Int): CouponsListResponse

}
