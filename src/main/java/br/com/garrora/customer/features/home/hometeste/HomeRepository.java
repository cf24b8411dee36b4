/*
 * Wraps a RemoteConfigUseCase, passed to the constructor, and exposes it as the public final field
 * remoteConfigFacade.
 */
package br.com.garrora.customer.features.home.hometeste;

import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

public final class HomeRepository {
    public final RemoteConfigUseCase remoteConfigFacade;

    public HomeRepository(final RemoteConfigUseCase remoteConfigFacade){
        this.remoteConfigFacade = remoteConfigFacade;
    }
}
