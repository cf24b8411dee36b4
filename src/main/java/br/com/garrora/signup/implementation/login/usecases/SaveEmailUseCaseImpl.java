/*
 * Implements the empty SaveEmailUseCase and keeps the ProfileRepository passed to its constructor
 * in a public final field, without a null check.
 */
package br.com.garrora.signup.implementation.login.usecases;

import br.com.garrora.customer.features.shared.data.ProfileRepository;

public final class SaveEmailUseCaseImpl implements SaveEmailUseCase
{

    public final ProfileRepository profileRepository;

    public SaveEmailUseCaseImpl(ProfileRepository profileRepository)
    {
        this.profileRepository = profileRepository;
    }
}
