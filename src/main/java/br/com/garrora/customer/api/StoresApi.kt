/*
 * Declares store endpoints that list stores by category or by search term, fetch details by
 * lucName, and fetch benefits by store id.
 */
package br.com.garrora.customer.api

import br.com.garrora.customer.model.store.BenefitStoreData
import br.com.garrora.customer.model.store.LojaListItem
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StoresApi {

    /**
     * Both list calls use the same path, and a null category or term is dropped from the query, so
     * the request goes to the bare stores path.
     */
    @GET("/garrora-api-customer/v1/stores")
    suspend fun getStoresByCategoryIdAsync(
        @Query("categoryId") category: Int?
    ): List<LojaListItem>

    @GET("/garrora-api-customer/v1/stores")
    suspend fun getStoresByTermAsync(
        @Query("term") term: String?
    ): List<LojaListItem>

    @GET("/garrora-api-customer/v2/stores/details")
    suspend fun getStoreDetails(@Query("lucName") lucName: String?)

    /**
     * Retrofit URL-encodes storeId before placing it in the path.
     */
    @GET("/garrora-api-marketplace/v2/store/benefit/{storeId}")
    suspend fun getStoreBenefits(@Path("storeId") storeId: String): BenefitStoreData
}
