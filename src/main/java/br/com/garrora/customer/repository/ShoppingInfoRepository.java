/*
 * Pairs the shopping-info API client with the remote-config use case. Both are fixed at
 * construction in final public fields, and no behaviour is declared here.
 */
package br.com.garrora.customer.repository;

import br.com.garrora.customer.api.ShoppingInfoApi;
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

public final class ShoppingInfoRepository {
    public final ShoppingInfoApi api;
    public final RemoteConfigUseCase remoteConfigUseCase;

    public ShoppingInfoRepository(ShoppingInfoApi api, RemoteConfigUseCase remoteConfigUseCase) {
        this.api = api;
        this.remoteConfigUseCase = remoteConfigUseCase;
    }
}
