/*
 * Retrofit interface of suspend calls that read, update and delete the current customer's account
 * across the access-manager v1 path and the account v2/v4 paths. Each call must run inside a
 * coroutine. The calls that return UserModel have it decoded from the response body.
 */
package br.com.garrora.customer.features.shared.service

import br.com.garrora.customer.domain.user.UserModel
import br.com.garrora.customer.features.shared.model.UserInfoModel
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH

interface ProfileApi {

    @DELETE("/garrora-api-customer/v4/account/me")
    suspend fun deleteUser()

    @GET("/garrora-api-customer/v1/access-manager/me")
    suspend fun getAccount(): UserModel

    @GET("/garrora-api-customer/v2/account/me")
    suspend fun getAccountAsync(): UserModel

    @DELETE("/garrora-api-customer/v1/access-manager/me")
    suspend fun deleteAccount()

    @PATCH("/garrora-api-customer/v1/access-manager/me")
    suspend fun saveAccountInfo(@Body userModel: UserModel?): UserModel

    @PATCH("/garrora-api-customer/v2/account/me")
    suspend fun saveAccountInfoAsync(@Body userModel: UserModel?): UserModel

    /**
     * Both updateUserInfo overloads PATCH the same path and return nothing: this one sends a
     * prebuilt okhttp RequestBody as it is, and the next has the converter serialize a
     * UserInfoModel.
     */
    @PATCH("/garrora-api-customer/v1/access-manager/me")
    suspend fun updateUserInfo(@Body userInfo: RequestBody)

    @PATCH("/garrora-api-customer/v1/access-manager/me")
    suspend fun updateUserInfo(@Body userInfo: UserInfoModel)
}
