/*
 * Converts the authentication response into domain objects. The token fields are copied onto a new
 * TokenDomain, and the user data is mapped to a UserDomain.
 */
package br.com.garrora.signup.implementation.login.usecases

import br.com.garrora.customer.domain.authentication.ResponseTokenModel
import br.com.garrora.customer.domain.user.UserModel
import br.com.garrora.signup.implementation.login.domain.CustomDomain
import br.com.garrora.signup.implementation.login.domain.TokenDomain
import br.com.garrora.signup.implementation.login.domain.UserDomain

internal fun ResponseTokenModel.toTokenDomain() = TokenDomain().also {
    it.cnpj = cnpj
    it.email = email
    it.refreshToken = refreshToken
    it.token = token
    it.userData = userData.toUserDomain()
}

/**
 * The arguments are positional, so their order must follow UserDomain's constructor. A null custom
 * gives a CustomDomain with a null gaHash.
 */
internal fun UserModel.toUserDomain() = UserDomain(
    name, fullname, firstName, lastName, email, cpf, gender, birthday, cellphone, firebaseToken,
    customerId, CustomDomain(custom?.gaHash), cpfHash
)
