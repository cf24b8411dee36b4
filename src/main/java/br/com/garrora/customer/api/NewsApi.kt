/*
 * Declares two Deferred calls, mall news and the v1 home path. HomeApi fetches home from v5 as a
 * suspend call.
 */
package br.com.garrora.customer.api

import br.com.garrora.customer.model.home.HomeResponse
import br.com.garrora.customer.model.home.HomeSectionNewsCarousel
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET

interface NewsApi {

    @GET("/garrora-api-customer/v1/mall/news")
    fun getNews(): Deferred<Response<List<HomeSectionNewsCarousel>>>

    @GET("/garrora-api-customer/v1/home")
    fun getHomeAsync(): Deferred<Response<List<HomeResponse>>>
}
