/*
 * Declares Retrofit suspend endpoints that fetch a detail by integer id from two paths.
 */
package br.com.garrora.occursatshoppingscreen.shared.service

import br.com.garrora.occursatshoppingscreen.shared.model.HappensDetailResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface HappensDetailApi {
    @GET("/garrora-api-customer/v1/home/news-banner/{id}")
    suspend fun getHappensDetail(@Path("id") id: Int): HappensDetailResponse

    /**
     * This path decodes into the same HappensDetailResponse, so callers can switch endpoints
     * without changing parsing.
     */
    @GET("/garrora-api-customer/v1/stay-updated/{id}")
    suspend fun getHappensDetailV2(@Path("id") id: Int): HappensDetailResponse
}
