/*
 * Declares the marketplace home calls for Retrofit: highlighted stores, product carousel slots,
 * banners, the promotion bar and a deprecated category list. Each suspend call returns the decoded
 * body or throws on an error status.
 */
package br.com.garrora.customer.api

import br.com.garrora.customer.model.marketplace.home.DepartmentResponse
import br.com.garrora.customer.model.marketplace.home.EShoppingBannerResponse
import br.com.garrora.customer.model.marketplace.home.EShoppingProductCarouselResponse
import br.com.garrora.customer.model.marketplace.home.HighlightStore
import br.com.garrora.customer.model.marketplace.home.PromotionBarResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface EShoppingHomeApi
{
    @GET("/garrora-api-marketplace/v1/home/storelist")
    suspend fun getHighlightStoresAsync(): List<HighlightStore>

    // The department and store slot calls return the same EShoppingProductCarouselResponse. Here
    // section alone selects the slot.
    @GET("/garrora-api-marketplace/v1/home/slot")
    suspend fun getProductCarouselAsync(@Query("section") section: Int): EShoppingProductCarouselResponse

    @GET("/garrora-api-marketplace/v1/home/banners")
    suspend fun getBannerCarouselAsync(): List<EShoppingBannerResponse>

    @GET("/garrora-api-marketplace/v1/home/promotionbar")
    suspend fun getPromotionBarAsync(): PromotionBarResponse?

    @GET("/garrora-api-marketplace/v1/home/categorylist")
    @Deprecated(message = "Please use 'getDepartmentList()' as it supports new Department model object (DepartmentResponse).")
    suspend fun getDepartmentListAsync(): List<DepartmentResponse>
}
