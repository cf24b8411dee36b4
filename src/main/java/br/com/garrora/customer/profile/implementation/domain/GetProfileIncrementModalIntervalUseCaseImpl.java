/*
 * Keeps the remote configuration use case passed to the constructor in a public final field; the
 * class declares no methods beyond implementing its interface.
 */
package br.com.garrora.customer.profile.implementation.domain;

import br.com.garrora.customer.features.shared.domain.GetProfileIncrementModalIntervalUseCase;
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

public final class GetProfileIncrementModalIntervalUseCaseImpl implements GetProfileIncrementModalIntervalUseCase {

    public final RemoteConfigUseCase remoteConfig;

    public GetProfileIncrementModalIntervalUseCaseImpl(RemoteConfigUseCase remoteConfig) {
        this.remoteConfig = remoteConfig;
    }
}
