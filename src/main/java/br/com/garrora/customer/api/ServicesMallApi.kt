/*
 * Declares v3 and v1 mall services lookups that return Deferred instead of suspending, so callers
 * must await the result and check the wrapped status.
 */
package br.com.garrora.customer.api

import br.com.garrora.customer.model.mallservices.ServicesMallList
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET

interface ServicesMallApi {


    @GET("/garrora-api-customer/v3/mall/services")
    fun getServicesMallV2(): Deferred<Response<List<ServicesMallList>>>


    @GET("/garrora-api-customer/v1/mall/services")
    fun getServicesMall(): Deferred<Response<List<ServicesMallList>>>
}
