/*
 * Passes a CreateSocialUserDomain to SocialRepository.createSocialAccount along with the caller's
 * continuation and returns the repository's result directly. Nothing is added around the call, so
 * repository failures surface to the caller unchanged.
 */
package br.com.garrora.signup.implementation.social.usecases;

import br.com.garrora.signup.implementation.social.data.SocialRepository;
import br.com.garrora.signup.implementation.social.domain.CreateSocialUserDomain;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CreateSocialAccountUseCaseImpl implements CreateSocialAccountUseCase {
    public final SocialRepository repository;

    public CreateSocialAccountUseCaseImpl(SocialRepository repository) {
        this.repository = repository;
    }

    // The suspend invoke of the interface: returns COROUTINE_SUSPENDED while the call is pending.
    @Override
    public Object invoke(CreateSocialUserDomain user, Continuation<? super Unit> continuation) {
        return repository.createSocialAccount(user, continuation);
    }
}
