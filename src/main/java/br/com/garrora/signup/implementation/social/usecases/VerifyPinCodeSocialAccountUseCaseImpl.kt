package br.com.garrora.signup.implementation.social.usecases

import br.com.garrora.signup.implementation.social.data.SocialRepository
import br.com.garrora.signup.implementation.social.domain.VerifyPinCodeSocialUserDomain

class VerifyPinCodeSocialAccountUseCaseImpl(
    @JvmField val repository: SocialRepository,
) : VerifyPinCodeSocialAccountUseCase {
    override suspend operator fun invoke(user: VerifyPinCodeSocialUserDomain) = repository.verifyPinCodeSocialAccount(user)
}
