/*
 * Declares the Retrofit endpoints for the restaurant store list and the home-screen restaurant
 * services, as suspend functions.
 */
package br.com.garrora.restaurants.implementation.service

import br.com.garrora.restaurants.implementation.model.RestaurantResponseModel
import br.com.garrora.restaurants.implementation.model.RestaurantServicesResponseModel
import retrofit2.http.GET
import retrofit2.http.Query

internal interface RestaurantsApi {

    /**
     * The boolean is sent as the hasRestaurantServices query parameter.
     */
    @GET("/garrora-api-customer/v1/stores/list")
    suspend fun getRestaurants(@Query("hasRestaurantServices") hasRestaurantServices: Boolean): RestaurantResponseModel

    @GET("/garrora-api-customer/v1/home/restaurants/services")
    suspend fun getRestaurantServices(): RestaurantServicesResponseModel
}
