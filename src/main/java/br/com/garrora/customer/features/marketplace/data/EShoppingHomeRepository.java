/*
 * Holds the home-screen API client together with the remote-config use case, both passed to the
 * constructor and exposed as final fields.
 */
package br.com.garrora.customer.features.marketplace.data;

import br.com.garrora.customer.api.EShoppingHomeApi;
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

public final class EShoppingHomeRepository {
    public final EShoppingHomeApi api;
    public final RemoteConfigUseCase remoteConfig;

    public EShoppingHomeRepository(EShoppingHomeApi api,
            RemoteConfigUseCase remoteConfig) {

        this.api = api;
        this.remoteConfig = remoteConfig;
    }
}
