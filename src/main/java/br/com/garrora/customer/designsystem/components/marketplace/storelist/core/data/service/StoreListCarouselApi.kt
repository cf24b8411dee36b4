/*
 * Retrofit endpoint: a suspend GET for the seller list, returned as an untyped list.
 */
package br.com.garrora.customer.designsystem.components.marketplace.storelist.core.data.service

import retrofit2.http.GET

interface StoreListCarouselApi {
    @GET("/garrora-api-marketplace/v1/home/sellerlist")
    suspend fun getDataStoreCarousel(): List<Any>
}
