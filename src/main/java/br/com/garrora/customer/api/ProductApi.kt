/*
 * Declares Retrofit endpoints for the marketplace product service: two autocomplete variants,
 * product details, paged filtered search, the favourites list with add, remove and clear calls,
 * and a stopwatch lookup. Every path starts with a slash, so Retrofit resolves it from the host
 * root of the base URL rather than appending it to any base path. Each call is a suspend function
 * that returns the decoded body, so a non-2xx response is raised as an exception rather than
 * returned as a value.
 */
package br.com.garrora.customer.api

import br.com.garrora.customer.model.marketplace.ProductAddFavoriteRequest
import br.com.garrora.customer.model.marketplace.ProductSearchListResponse
import br.com.garrora.customer.model.marketplace.productdetails.ProductDetails
import br.com.garrora.customer.model.marketplace.productdetails.ProductStopWatch
import br.com.garrora.customer.model.marketplace.productsearch.AutoSuggestionItem
import br.com.garrora.customer.model.marketplace.productsearch.AutocompleteResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductApi {

    /**
     * Retrofit leaves a null searchKey out of the query string, so the request is sent with no
     * search key at all.
     */
    @GET("/garrora-api-marketplace/v1/product/autocomplete")
    suspend fun getAutocompleteAsync(
        @Query("searchKey") searchKey: String?
    ): AutocompleteResponse


    /**
     * Always sends productId, and sends the user's email only when it is non-null.
     */
    @GET("/garrora-api-marketplace/v4/product/details")
    suspend fun getProductDetailsAsync(
        @Query("productId") productId: Int,
        @Query("emailUser") emailUser: String?
    ): ProductDetails


    /**
     * Hits version 2 of the same autocomplete path as the call above, but the parameter is named
     * searchQuery and the reply is a bare list of suggestions.
     */
    @GET("/garrora-api-marketplace/v2/product/autocomplete")
    suspend fun getAutoSuggestionAsync(
        @Query("searchQuery") searchQuery: String?
    ): List<AutoSuggestionItem>


    /**
     * Each nullable filter is sent only when it is non-null, so callers pass null to leave a
     * filter off, while page and itemsPerPage are always sent.
     */
    @GET("/garrora-api-marketplace/v3/product/search")
    suspend fun getProductSearchDataAsync(
        @Query("page") page: Int,
        @Query("itemsPerPage") itemsPerPage: Int,
        @Query("searchKey") searchKey: String?,
        @Query("parents") parentsList: String?,
        @Query("sellerId") sellerId: String?,
        @Query("categoryName") categoryName: String?,
        @Query("orderBy") orderBy: String?,
        @Query("priceRange") priceRange: String?,
        @Query("color") color: String?,
        @Query("stores") stores: String?,
        @Query("category") category: String?,
        @Query("size") size: String?,
        @Query("collectionId") collectionId: Int?
    ): ProductSearchListResponse


    /**
     * Takes no parameters, so no user identifier goes into the request.
     */
    @GET("/garrora-api-marketplace/v1/product/favorite/list")
    suspend fun getFavoriteProductsList(): List<ProductDetails>


    @DELETE("/garrora-api-marketplace/v1/product/favorite/{id}")
    suspend fun removeFavorite(
        @Path("id") productId: String?
    ): Any?


    @POST("/garrora-api-marketplace/v1/product/favorite")
    suspend fun addFavorite(
        @Body request: ProductAddFavoriteRequest
    ): Any?


    @DELETE("/garrora-api-marketplace/v1/product/favorite")
    suspend fun deleteFavoriteProductsList(): Any?


    @GET("/garrora-api-marketplace/v1/product/stopwatch")
    suspend fun getProductStopWatchAsync(): ProductStopWatch

}
