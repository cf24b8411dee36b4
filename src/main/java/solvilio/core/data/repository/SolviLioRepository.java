/*
 * Bundles a SolviLioAPI and a RemoteConfigUseCase, both passed to the constructor and exposed as
 * public final fields, with no behavior of its own.
 */
package solvilio.core.data.repository;

import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

import solvilio.core.data.service.SolviLioAPI;

public final class SolviLioRepository {
    public final SolviLioAPI solviLioApi;
    public final RemoteConfigUseCase remoteConfigUseCase;

    public SolviLioRepository(SolviLioAPI solviLioApi,
            RemoteConfigUseCase remoteConfigUseCase) {
        this.solviLioApi = solviLioApi;
        this.remoteConfigUseCase = remoteConfigUseCase;
    }
}
