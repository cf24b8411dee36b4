/*
 * Implements the member-less HappensDetailRepository by holding a HappensDetailApi and a
 * RemoteConfigUseCase, both passed to the constructor. It adds no methods, so callers read these
 * two final public fields directly.
 */
package br.com.garrora.occursatshoppingscreen.implementation.data;

import br.com.garrora.occursatshoppingscreen.shared.data.HappensDetailRepository;
import br.com.garrora.occursatshoppingscreen.shared.service.HappensDetailApi;
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

public final class HappensDetailRepositoryImpl implements HappensDetailRepository {

    public final HappensDetailApi api;
    public final RemoteConfigUseCase remoteConfig;

    public HappensDetailRepositoryImpl(
            HappensDetailApi api, RemoteConfigUseCase remoteConfig
    ) {
        this.api = api;
        this.remoteConfig = remoteConfig;
    }
}
