/*
 * Declares the marketplace cart calls for Retrofit. A cart is created first, and its cartId then
 * addresses reads, item changes and deletions. Each item and message change returns
 * Deferred<Response<Cart?>>, so the caller awaits it, checks the status and reads the updated cart
 * from the body.
 */
package br.com.garrora.customer.api

import br.com.garrora.customer.model.marketplace.cart.Cart
import br.com.garrora.customer.model.marketplace.cart.CartItemRequest
import br.com.garrora.customer.model.marketplace.cart.CartQuantityItem
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CartApi
{
    @POST("/garrora-api-marketplace/v1/cart/create")
    suspend fun createCartAsync(): Cart

    @GET("/garrora-api-marketplace/v1/cart/{cartId}")
    suspend fun getCartAsync(@Path("cartId") cartId: String, @Query("postalCode") postalCode: String?): Cart

    @POST("/garrora-api-marketplace/v2/cart/addItems")
    fun postCartItemAsync(@Body cartItem: CartItemRequest, @Query("postalCode") postalCode: String?): Deferred<Response<Cart?>>

    @DELETE("/garrora-api-marketplace/v1/cart/items/{cartId}")
    fun deleteAllItemsCarAsync(@Path("cartId") cartId: String?): Deferred<Response<Cart?>>

    @PUT("/garrora-api-marketplace/v2/cart/items/{cartId}/{itemId}")
    fun putCartItemAsync(@Path("cartId") cartId: String?, @Path("itemId") itemId: String?, @Body quantity: CartQuantityItem?, @Query("postalCode") postalCode: String?): Deferred<Response<Cart?>>

    // Path values are bound by name, so passing itemId before cartId does not change the URL
    // order. Retrofit rejects a null cartId or itemId, while it simply leaves out a null
    // postalCode.
    @DELETE("/garrora-api-marketplace/v1/cart/items/{cartId}/{itemId}")
    fun deleteItemCarAsync(@Path("itemId") itemId: String?, @Path("cartId") cartId: String?, @Query("postalCode") postalCode: String?): Deferred<Response<Cart?>>

    @DELETE("/garrora-api-marketplace/v1/cart/message/{cartId}")
    fun deleteCartMessagesAsync(@Path("cartId") cartId: String?): Deferred<Response<Cart?>>
}
