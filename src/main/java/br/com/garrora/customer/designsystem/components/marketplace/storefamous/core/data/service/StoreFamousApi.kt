/*
 * Retrofit service declaring the suspend call that fetches the famous stores home section.
 */
package br.com.garrora.customer.designsystem.components.marketplace.storefamous.core.data.service

import retrofit2.http.GET

interface StoreFamousApi {

    @GET("/examplecorp-api-marketplace/v1/home/storefamous")

    suspend fun getDataStoreFamous(): Any
}
