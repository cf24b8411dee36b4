/*
 * Connects the social sign-up flow to SignUpApi. Each suspend method converts its argument to a
 * request model and returns the API result unchanged. The channel-type lookup is the exception: it
 * maps every returned element to ChannelTypesSocialDomain. No state is held besides the api
 * reference.
 */
package br.com.garrora.signup.implementation.social.data

import br.com.garrora.signup.implementation.service.SignUpApi
import br.com.garrora.signup.implementation.social.domain.ChannelTypesSocialDomain
import br.com.garrora.signup.implementation.social.domain.CreateSocialUserDomain
import br.com.garrora.signup.implementation.social.domain.PinCodeSocialUserDomain
import br.com.garrora.signup.implementation.social.domain.VerifyPinCodeSocialUserDomain
import br.com.garrora.signup.implementation.social.model.SocialCpfModel

internal class SocialRepositoryImpl(val api: SignUpApi) : SocialRepository {

    override suspend fun getChannelTypesSocialAccount(token: String)
        : List<ChannelTypesSocialDomain> = api.getChannelTypesSocialAccount(token)
        .map { it.toDomain() }

    /**
     * The return types of these expression-bodied overrides are inferred from SignUpApi, so they
     * must stay compatible with SocialRepository.
     */
    override suspend fun createSocialAccount(user: CreateSocialUserDomain) = api.createSocialAccount(user.toModel())

    override suspend fun checkUserCanAssociateSocialAccount(cpf: String) =
        api.checkUserCanAssociateSocialAccount(SocialCpfModel(cpf))

    override suspend fun verifyPinCodeSocialAccount(user: VerifyPinCodeSocialUserDomain) =
        api.verifyPinCodeSocialAccount(user.toModel())

    override suspend fun associateSocialAccount(user: PinCodeSocialUserDomain) = api.associateSocialAccount(user.toModel())
}
