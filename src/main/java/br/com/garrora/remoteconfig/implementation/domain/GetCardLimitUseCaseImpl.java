/*
 * Stores the RemoteConfigUseCase passed to its constructor in a public final field and implements
 * an interface that declares no methods.
 */
package br.com.garrora.remoteconfig.implementation.domain;

import br.com.garrora.remoteconfig.shared.domain.GetCardLimitUseCase;
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

public final class GetCardLimitUseCaseImpl implements GetCardLimitUseCase {
    public final RemoteConfigUseCase remoteConfig;

    public GetCardLimitUseCaseImpl(RemoteConfigUseCase remoteConfig) {
        this.remoteConfig = remoteConfig;
    }
}
