/*
 * Retrofit definition of the GET that fetches an address for a postal code placed in the path.
 */
package br.com.garrora.promotions.implementation.cep.service

import br.com.garrora.promotions.implementation.cep.model.PromotionCEPAddress
import retrofit2.http.GET
import retrofit2.http.Path

interface PromotionCEPApi {
    @GET("/garrora-api-customer/v1/misc/cep/{cep}")
    suspend fun getAddress(
        @Path("cep") cep: String
    ): PromotionCEPAddress?
}
