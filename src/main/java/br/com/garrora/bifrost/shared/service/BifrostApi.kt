/*
 * Retrofit service with one suspend POST that sends a RequestTokenByToken to the authenticate
 * route; callers get the whole Response and must check its status themselves.
 */
package br.com.garrora.bifrost.shared.service

import br.com.garrora.customer.model.registration.RequestTokenByToken
import br.com.garrora.customer.domain.authentication.ResponseTokenModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface BifrostApi {

    companion object {

        private const val END_POINT_ACCESS_MANAGER = "/garrora-api-customer"
        /**
         * The leading slash makes Retrofit resolve this path against the base URL's host root.
         */
        private const val V1_ACCESS_MANAGER_AUTHENTICATE = "$END_POINT_ACCESS_MANAGER/v1/access-manager/authenticate"
    }

    @POST(V1_ACCESS_MANAGER_AUTHENTICATE)
    suspend fun signInByTokenAccessManager(@Body requestToken: RequestTokenByToken) : Response<ResponseTokenModel>
}
