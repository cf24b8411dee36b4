/*
 * Retrofit endpoint that fetches the current account's data as an untyped result.
 */
package br.com.garrora.customer.launcher.data

import retrofit2.http.GET

interface UserInfoApi {
    @GET("/garrora-api-customer/v2/account/me")
    suspend fun getUserInfo(): Any

}
