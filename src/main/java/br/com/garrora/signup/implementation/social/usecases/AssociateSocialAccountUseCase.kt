/*
 * Declares one suspending invoke over a PinCodeSocialUserDomain that returns Unit, giving callers
 * no result value.
 */
package br.com.garrora.signup.implementation.social.usecases

import br.com.garrora.signup.implementation.social.domain.PinCodeSocialUserDomain

interface AssociateSocialAccountUseCase {
    suspend operator fun invoke(user: PinCodeSocialUserDomain)
}
