package solvilio.core.data.service

import retrofit2.http.GET

import solvilio.core.data.model.SolviLioModel

/**
 * Both endpoints return the same SolviLioModel, so callers parse either response
 * identically.
 */
interface SolviLioAPI {
    @GET("/garrora-api-customer/v1/home/shopping-assistant")
    suspend fun getSolviLio(): SolviLioModel

    @GET("/garrora-api-customer/v1/personal-shoppe")
    suspend fun getSolviLioV2(): SolviLioModel
}
