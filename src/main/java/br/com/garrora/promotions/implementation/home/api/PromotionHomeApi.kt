/*
 * Declares the Retrofit endpoints for promotions: a current-promotion check, two reads on the same
 * v3 path (one plain, one filtered by promotion id and loyalty flag) and an opt-in post.
 */
package br.com.garrora.promotions.implementation.home.api

import br.com.garrora.promotions.implementation.optin.domain.PromotionOptIn
import br.com.garrora.promotions.shared.model.PromotionModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PromotionHomeApi {
    /**
     * Returns nothing, so the caller learns the outcome only from whether the call completes or
     * throws.
     */
    @GET("/garrora-api-customer/v1/promotions/current")
    suspend fun isPromotionActive()

    @GET("/garrora-api-customer/v3/promotions")
    suspend fun getPromotion(): PromotionModel

    @GET("/garrora-api-customer/v3/promotions")
    suspend fun getBenefitPromotion(
        @Query("promotionId") id: Int,
        @Query("isLoyalty") isLoyalty: Boolean
    ): PromotionModel

    @POST("/garrora-api-customer/v2/promotions/opt-in")
    suspend fun postOptin(@Body promotionOptin: PromotionOptIn)
}
