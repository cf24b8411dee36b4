/*
 * Declares one suspend call that fetches the opt-in promotion from the customer API.
 */
package br.com.garrora.customer.api

import br.com.garrora.customer.model.marketplace.receipt.entity.PromotionResponse
import retrofit2.http.GET

interface MarketplacePromotionApi
{
    @GET("/garrora-api-customer/v1/promotions/optin")
    suspend fun getPromotionAsync(): PromotionResponse
}
