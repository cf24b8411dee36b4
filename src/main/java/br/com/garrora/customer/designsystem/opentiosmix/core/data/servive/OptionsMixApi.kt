/*
 * Retrofit endpoint that fetches the home options-mix payload, returned untyped as Any.
 */
package br.com.garrora.customer.designsystem.opentiosmix.core.data.servive

import retrofit2.http.GET

interface OptionsMixApi {

    @GET("/garrora-api-customer/v1/home/options-mix")
    suspend fun getCarouselBanner(): Any

}
