/*
 * Exposes its remote config use case as a public field, which MapIndoorViewModel reads directly to
 * look up the map id.
 */
package br.com.garrora.mapindoor.implementation.usecases;

import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

public final class GetMapIndoorIdUseCaseImpl implements GetMapIndoorIdUseCase {

    public final RemoteConfigUseCase remoteConfig;

    public GetMapIndoorIdUseCaseImpl(RemoteConfigUseCase remoteConfig) {
        this.remoteConfig = remoteConfig;
    }
}
