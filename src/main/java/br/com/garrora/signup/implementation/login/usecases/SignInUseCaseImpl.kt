/*
 * Implements both sign-in paths by wrapping the inputs in a request model, sending it through the
 * repository and converting the response with toTokenDomain.
 */
package br.com.garrora.signup.implementation.login.usecases

import br.com.garrora.signup.implementation.login.data.LoginRepository
import br.com.garrora.signup.implementation.login.model.SocialLoginRequestModel
import br.com.garrora.signup.implementation.login.model.TokenByUserModel

internal class SignInUseCaseImpl(
    private val repository: LoginRepository,
) : SignInUseCase {

    /**
     * TokenByUserModel receives password before username; saveUser passes through unchanged, null
     * included.
     */
    override suspend operator fun invoke(
        username: String,
        password: String,
        saveUser: Boolean?,
    ) = repository
        .signInAccessManager(TokenByUserModel(password, username, saveUser))
        .toTokenDomain()

    /**
     * Social login sends only the id and token, with no save-user flag.
     */
    override suspend operator fun invoke(
        socialId: String,
        socialToken: String,
    ) = repository
        .socialSignInAccessManager(
            SocialLoginRequestModel(
                socialId,
                socialToken
            )
        )
        .toTokenDomain()
}
