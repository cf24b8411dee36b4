/*
 * Retrofit endpoint: a suspend GET of the promotions FAQ, parsed into PromotionFaqList.
 */
package br.com.garrora.promotions.implementation.faq.api

import br.com.garrora.promotions.implementation.faq.domain.PromotionFaqList

import retrofit2.http.GET

internal interface PromotionFaqApi {

    @GET("/garrora-api-customer/v1/promotions/faq")
    suspend fun getPromotionFaqList(): PromotionFaqList

}
