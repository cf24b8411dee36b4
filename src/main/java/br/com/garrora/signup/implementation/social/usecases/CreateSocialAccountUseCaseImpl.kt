package br.com.garrora.signup.implementation.social.usecases

import br.com.garrora.signup.implementation.social.data.SocialRepository
import br.com.garrora.signup.implementation.social.domain.CreateSocialUserDomain

class CreateSocialAccountUseCaseImpl(
    @JvmField val repository: SocialRepository,
) : CreateSocialAccountUseCase {
    override suspend operator fun invoke(user: CreateSocialUserDomain) = repository.createSocialAccount(user)
}
