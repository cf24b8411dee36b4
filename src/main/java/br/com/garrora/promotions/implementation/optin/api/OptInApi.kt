/*
 * Declares the Retrofit endpoint that posts a PromotionOptIn as the request body and returns no
 * content.
 */
package br.com.garrora.promotions.implementation.optin.api

import br.com.garrora.promotions.implementation.optin.domain.PromotionOptIn

import retrofit2.http.Body
import retrofit2.http.POST

interface OptInApi {
    @POST("/acme-api-customer/v2/promotions/opt-in")
    suspend fun postOptIn(@Body promotionOptIn: PromotionOptIn)
}
