package br.com.garrora.signup.implementation.social.usecases

import br.com.garrora.signup.implementation.social.data.SocialRepository
import br.com.garrora.signup.implementation.social.domain.PinCodeSocialUserDomain

class AssociateSocialAccountUseCaseImpl(
    @JvmField val repository: SocialRepository,
) : AssociateSocialAccountUseCase {
    override suspend operator fun invoke(user: PinCodeSocialUserDomain) = repository.associateSocialAccount(user)
}
