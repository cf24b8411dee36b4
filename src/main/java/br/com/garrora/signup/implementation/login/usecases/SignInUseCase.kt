/*
 * Sign-in contract with two suspend overloads, one by username and password and one by social id
 * and token, each returning a TokenDomain.
 */
package br.com.garrora.signup.implementation.login.usecases

import br.com.garrora.signup.implementation.login.domain.TokenDomain

interface SignInUseCase {
    suspend operator fun invoke(username: String, password: String, saveUser: Boolean?): TokenDomain

    suspend operator fun invoke(socialId: String, socialToken: String): TokenDomain
}
