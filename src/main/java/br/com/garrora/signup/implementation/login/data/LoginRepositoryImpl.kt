/*
 * Signs a user in through the sign-up API, either with a user token model or with a social
 * provider token, and stores each returned token model in the user credentials before handing it
 * back to the caller.
 */
package br.com.garrora.signup.implementation.login.data

import br.com.garrora.customer.domain.authentication.ResponseTokenModel
import br.com.garrora.customer.localstorage.UserCredentials
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import br.com.garrora.signup.implementation.login.model.SocialLoginRequestModel
import br.com.garrora.signup.implementation.login.model.TokenByUserModel
import br.com.garrora.signup.implementation.service.SignUpApi

internal class LoginRepositoryImpl(
    private val api: SignUpApi,
    val userCredentials: UserCredentials,
    val remoteConfig: RemoteConfigUseCase,
) : LoginRepository {

    override suspend fun signInAccessManager(model: TokenByUserModel): ResponseTokenModel {
        // The also block saves only after the call has returned, so if the API call throws,
        // nothing is stored and the exception reaches the caller.
        return api.signInByUserAsyncAccessManager(model).also {
            userCredentials.save(it)
        }
    }

    override suspend fun socialSignInAccessManager(model: SocialLoginRequestModel): ResponseTokenModel {
        return api.socialSignInAccessManager(model).also {
            userCredentials.save(it)
        }
    }

}
