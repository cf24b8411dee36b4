package br.com.garrora.signup.implementation.social.usecases

import br.com.garrora.signup.implementation.social.data.SocialRepository

class CanAssociateSocialAccountUseCaseImpl(
    @JvmField val repository: SocialRepository,
) : CanAssociateSocialAccountUseCase {
    override suspend operator fun invoke(cpf: String) = repository.checkUserCanAssociateSocialAccount(cpf)
}
