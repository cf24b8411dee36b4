/*
 * Declares three suspend Retrofit GET calls for store filters, the store catalog and one store's
 * details, each decoded into its own model; callers must be inside a coroutine.
 */
package br.com.garrora.store.implementation.data.service

import br.com.garrora.store.implementation.data.model.AllosListFiltersModel
import br.com.garrora.store.implementation.data.model.AllosStoreCatalogModel
import br.com.garrora.store.implementation.data.model.AllosStoreDetailsModel
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface AllosStoresApi {

    @GET("/garrora-api-customer/v1/stores/filter")
    suspend fun getFilters(
        @Query("isRestaurant") isRestaurant: Boolean
    ): AllosListFiltersModel

    @GET("/garrora-api-customer/v2/stores/list")
    suspend fun getStoreCatalog(
        @QueryMap params: Map<String, Boolean>,
        @Query("departmentHash") departmentHash: String?,
        @Query("sort") sort: String?
    ): AllosStoreCatalogModel

    @GET("/garrora-api-customer/v2/stores/details")
    suspend fun getStoreDetails(
        @Query("lucName") lucName: String
    ): AllosStoreDetailsModel

}
