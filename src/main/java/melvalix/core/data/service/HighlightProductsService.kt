/*
 * Declares the Retrofit endpoint whose suspending GET call returns highlighted home products as a
 * HighlightProductsResponse.
 */
package melvalix.core.data.service

import melvalix.core.data.model.HighlightProductsResponse
import retrofit2.http.GET

interface HighlightProductsService {
    @GET("/shopcenter-api-customer/v1/home/products-highlights")
    suspend fun getDataStoreCarousel(): HighlightProductsResponse
}
