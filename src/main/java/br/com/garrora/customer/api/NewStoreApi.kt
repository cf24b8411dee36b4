/*
 * Mirrors MarketplaceStoresApi method for method, but reads the store list, details and about info
 * from customer API paths.
 */
package br.com.garrora.customer.api

import br.com.garrora.customer.model.marketplace.ShopeResult
import br.com.garrora.customer.model.marketplace.home.EShoppingProductCarouselResponse
import br.com.garrora.customer.model.marketplace.store.StoreDetailsHeaderResponse
import br.com.garrora.customer.model.marketplace.store.StoreInfo
import retrofit2.http.GET
import retrofit2.http.Query

interface NewStoreApi
{
    @GET("/garrora-api-customer/v1/stores/list")
    suspend fun getStoresAsync(): ShopeResult

    @GET("/garrora-api-customer/v1/stores/details")
    suspend fun getStoreDetailsHeaderAsync(@Query("lucName") lucName: String?): StoreDetailsHeaderResponse

    @GET("/garrora-api-customer/v1/stores/about")
    suspend fun getStoreInfoAsync(@Query("lucName") lucName: String?): List<StoreInfo>

    // Unlike the other three calls, the carousel still comes from the marketplace path used by
    // MarketplaceStoresApi. sellerId is dropped when null, and section is always sent.
    @GET("/garrora-api-marketplace/v1/store/slot")
    suspend fun getStoreDetailsProductCarouselAsync(@Query("sellerId") sellerId: String?,
                                                    @Query("section") section: Int): EShoppingProductCarouselResponse
}
