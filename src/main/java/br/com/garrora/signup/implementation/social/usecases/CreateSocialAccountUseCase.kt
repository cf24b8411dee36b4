/*
 * Declares a suspending invoke over a CreateSocialUserDomain that has no return value.
 */
package br.com.garrora.signup.implementation.social.usecases

import br.com.garrora.signup.implementation.social.domain.CreateSocialUserDomain

interface CreateSocialAccountUseCase {
    suspend operator fun invoke(user: CreateSocialUserDomain)
}
