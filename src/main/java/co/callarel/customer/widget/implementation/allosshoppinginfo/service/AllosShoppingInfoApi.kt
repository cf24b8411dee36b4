/*
 * Declares a Retrofit interface with two suspend GET calls, v1 and v2 of the mall info endpoint,
 * both decoding into AllosShoppingInfoModel.
 */
package co.callarel.customer.widget.implementation.allosshoppinginfo.service

import co.callarel.customer.widget.implementation.allosshoppinginfo.model.AllosShoppingInfoModel
import retrofit2.http.GET

interface AllosShoppingInfoApi {
    @GET("/garrora-api-customer/v1/mall/info")
    suspend fun getShoppingInfo(): AllosShoppingInfoModel
    
    @GET("/garrora-api-customer/v2/mall/info")
    suspend fun getShoppingInfoV2(): AllosShoppingInfoModel
}
