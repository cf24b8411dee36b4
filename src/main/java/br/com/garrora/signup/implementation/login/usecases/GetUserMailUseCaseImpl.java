/*
 * Implements the empty GetUserMailUseCase and keeps the ProfileRepository passed to its
 * constructor in a public final field, without a null check.
 */
package br.com.garrora.signup.implementation.login.usecases;

import br.com.garrora.customer.features.shared.data.ProfileRepository;

public final class GetUserMailUseCaseImpl implements GetUserMailUseCase
{

    public final ProfileRepository profileRepository;

    public GetUserMailUseCaseImpl(ProfileRepository profileRepository)
    {
        this.profileRepository = profileRepository;
    }
}
