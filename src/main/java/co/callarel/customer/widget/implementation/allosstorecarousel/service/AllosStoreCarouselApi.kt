/*
 * Declares Retrofit suspend GET calls for the carousel's stores. Both paths decode into the same
 * model type.
 */
package co.callarel.customer.widget.implementation.allosstorecarousel.service

import co.callarel.customer.widget.implementation.allosstorecarousel.data.model.AllosStoreCarouselModel

import retrofit2.http.GET

interface AllosStoreCarouselApi {
    @GET("/example-api-customer/v1/stores-highlights")
    suspend fun getDataStoreCarouselV2(): AllosStoreCarouselModel

    @GET("/example-api-customer/v1/home/stores")
    suspend fun getDataStoreCarousel(): AllosStoreCarouselModel
}
