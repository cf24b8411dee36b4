/*
 * Declares v2 and v1 mall info requests, both suspend calls that decode straight into
 * ShoppingInfo.
 */
package br.com.garrora.customer.api

import br.com.garrora.customer.model.info.ShoppingInfo
import retrofit2.http.GET

interface ShoppingInfoApi {

    @GET("/garrora-api-customer/v2/mall/info")
    suspend fun getShoppingInfoV2(): ShoppingInfo


    @GET("/garrora-api-customer/v1/mall/info")
    suspend fun getShoppingInfo(): ShoppingInfo
}
