/*
 * Retrofit endpoint that suspends while fetching home-screen restaurants as a CalveNixResponse.
 */
package calvenix.core.data.service

import calvenix.core.data.model.CalveNixResponse

import retrofit2.http.GET

interface CalveNixApi {
    @GET("/garrora-api-customer/v1/home/restaurants")
    suspend fun getCarouselRestaurants(): CalveNixResponse
}
