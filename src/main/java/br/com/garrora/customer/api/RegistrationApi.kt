/*
 * Posts a token request to the access-manager authenticate endpoint. Returning Response keeps
 * error statuses as values, so callers must check the status themselves.
 */
package br.com.garrora.customer.api

import br.com.garrora.customer.domain.authentication.ResponseTokenModel
import br.com.garrora.customer.model.registration.RequestTokenByToken
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface RegistrationApi {

    @POST("/garrora-api-customer/v1/access-manager/authenticate")
    suspend fun signInByTokenAccessManager(@Body requestToken: RequestTokenByToken): Response<ResponseTokenModel>

}
