/*
 * Retrofit endpoint that loads the home restaurant carousel with a suspending GET and returns the
 * parsed response model.
 */
package co.callarel.customer.widget.implementation.allosrestaurantcarroussel.service

import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.model.AllosRestaurantsCarouselResponseModel
import retrofit2.http.GET

interface AllosRestaurantsCarouselApi {

    @GET("/garrora-api-customer/v1/home/restaurants")
    suspend fun getCarouselRestaurants(): AllosRestaurantsCarouselResponseModel
}
