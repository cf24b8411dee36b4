/*
 * Declares the marketplace store calls for Retrofit: the store list, a store's header and about
 * info, and its product carousel slot. NewStoreApi has the same methods and types, with different
 * paths for all but the carousel.
 */
package br.com.garrora.customer.api

import br.com.garrora.customer.model.marketplace.ShopeResult
import br.com.garrora.customer.model.marketplace.home.EShoppingProductCarouselResponse
import br.com.garrora.customer.model.marketplace.store.StoreDetailsHeaderResponse
import br.com.garrora.customer.model.marketplace.store.StoreInfo
import retrofit2.http.GET
import retrofit2.http.Query

interface MarketplaceStoresApi
{
    @GET("/garrora-api-marketplace/v3/store/list")
    suspend fun getStoresAsync(): ShopeResult

    // Stores are named by lucName, and a null lucName drops the parameter.
    @GET("/garrora-api-marketplace/v3/store/details")
    suspend fun getStoreDetailsHeaderAsync(@Query("lucName") lucName: String?): StoreDetailsHeaderResponse

    @GET("/garrora-api-marketplace/v3/store/about")
    suspend fun getStoreInfoAsync(@Query("lucName") lucName: String?): List<StoreInfo>

    @GET("/garrora-api-marketplace/v1/store/slot")
    suspend fun getStoreDetailsProductCarouselAsync(@Query("sellerId") sellerId: String?, @Query("section") section: Int): EShoppingProductCarouselResponse
}
