/*
 * Declares the single customer home call, which returns the sections as a list.
 */
package br.com.garrora.customer.api

import br.com.garrora.customer.model.home.HomeResponse
import retrofit2.http.GET

interface HomeApi
{
    @GET("/garrora-api-customer/v5/home")
    suspend fun getHomeAsync(): List<HomeResponse>
}
