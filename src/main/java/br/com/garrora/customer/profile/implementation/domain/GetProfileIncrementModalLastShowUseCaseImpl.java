/*
 * Keeps the profile repository passed to the constructor in a public final field for the interface
 * it implements; the class declares no methods or other state.
 */
package br.com.garrora.customer.profile.implementation.domain;

import br.com.garrora.customer.features.shared.data.ProfileRepository;
import br.com.garrora.customer.features.shared.domain.GetProfileIncrementModalLastShowUseCase;

public final class GetProfileIncrementModalLastShowUseCaseImpl implements GetProfileIncrementModalLastShowUseCase {

    public final ProfileRepository repository;

    public GetProfileIncrementModalLastShowUseCaseImpl(ProfileRepository repository) {
        this.repository = repository;
    }
}
