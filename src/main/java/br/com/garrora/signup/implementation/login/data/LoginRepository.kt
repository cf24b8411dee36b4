/*
 * Contract for the two sign-in calls, one taking a TokenByUserModel and one a
 * SocialLoginRequestModel; both suspend and return a ResponseTokenModel.
 */
package br.com.garrora.signup.implementation.login.data

import br.com.garrora.customer.domain.authentication.ResponseTokenModel
import br.com.garrora.signup.implementation.login.model.SocialLoginRequestModel
import br.com.garrora.signup.implementation.login.model.TokenByUserModel

interface LoginRepository {
    suspend fun signInAccessManager(model: TokenByUserModel): ResponseTokenModel

    suspend fun socialSignInAccessManager(model: SocialLoginRequestModel): ResponseTokenModel
}
