/*
 * Holds two store API clients and a remote-config use case in mutable public fields with no
 * constructor. It decides through a remote flag whether the new store services apply.
 */
package br.com.garrora.customer.features.marketplace.data;

import br.com.garrora.customer.api.MarketplaceStoresApi;
import br.com.garrora.customer.api.NewStoreApi;
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

public final class MarketplaceStoresRepository {
    public MarketplaceStoresApi api;
    public NewStoreApi newApi;
    public RemoteConfigUseCase remoteConfig;

    /**
     * True only when the flag is both activated and enabled.
     */
    public final boolean isNewStoreServices() {
        RemoteConfigUseCase remoteConfigUseCase = this.remoteConfig;
        // remoteConfig must be set before this call; && short-circuits, so isEnabled is not
        // consulted when isActivatedFeature returns false.
        return remoteConfigUseCase.isActivatedFeature("is_new_store_services_enabled") && remoteConfigUseCase.isEnabled("is_new_store_services_enabled");
    }
}
