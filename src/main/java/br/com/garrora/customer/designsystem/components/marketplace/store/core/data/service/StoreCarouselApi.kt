/*
 * Declares two Retrofit suspend calls that each return a StoreCarouselResponse: one from the home
 * stores endpoint and one from the stores-highlights endpoint.
 */
package br.com.garrora.customer.designsystem.components.marketplace.store.core.data.service

import br.com.garrora.customer.designsystem.components.marketplace.store.core.data.model.StoreCarouselResponse
import retrofit2.http.GET

interface StoreCarouselApi {
    @GET("/garrora-api-customer/v1/home/stores")
    suspend fun getDataStoreCarousel() : StoreCarouselResponse

    @GET("/garrora-api-customer/v1/stores-highlights")
    suspend fun getDataStoreCarouselV2() : StoreCarouselResponse
}
