package br.com.garrora.signup.implementation.social.usecases;

import br.com.garrora.signup.implementation.social.data.SocialRepository;

/**
 * Keeps the repository it is given; the public field is set once here.
 */
public final class CreateSocialAccountUseCaseImpl implements CreateSocialAccountUseCase {
    public final SocialRepository repository;

    public CreateSocialAccountUseCaseImpl(SocialRepository repository) {
        this.repository = repository;
    }
}
