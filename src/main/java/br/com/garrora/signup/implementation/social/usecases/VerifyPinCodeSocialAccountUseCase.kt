/*
 * Declares a suspending invoke that takes a VerifyPinCodeSocialUserDomain and returns Unit, with
 * no result value.
 */
package br.com.garrora.signup.implementation.social.usecases

import br.com.garrora.signup.implementation.social.domain.VerifyPinCodeSocialUserDomain

interface VerifyPinCodeSocialAccountUseCase {
    suspend operator fun invoke(user: VerifyPinCodeSocialUserDomain)
}
