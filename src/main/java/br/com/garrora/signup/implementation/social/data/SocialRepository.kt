/*
 * Declares the social sign-up data operations as suspend calls. Only the channel lookup returns
 * data, as domain objects. Creation, the CPF association check, pin verification and association
 * return nothing, so their outcome reaches callers only by completing or throwing.
 */
package br.com.garrora.signup.implementation.social.data

import br.com.garrora.signup.implementation.social.domain.ChannelTypesSocialDomain
import br.com.garrora.signup.implementation.social.domain.CreateSocialUserDomain
import br.com.garrora.signup.implementation.social.domain.PinCodeSocialUserDomain
import br.com.garrora.signup.implementation.social.domain.VerifyPinCodeSocialUserDomain

interface SocialRepository {
    suspend fun getChannelTypesSocialAccount(token: String): List<ChannelTypesSocialDomain>

    suspend fun createSocialAccount(user: CreateSocialUserDomain)

    suspend fun checkUserCanAssociateSocialAccount(cpf: String)

    suspend fun verifyPinCodeSocialAccount(user: VerifyPinCodeSocialUserDomain)

    suspend fun associateSocialAccount(user: PinCodeSocialUserDomain)
}
