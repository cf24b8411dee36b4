/*
 * Holds the store carousel API client and the remote-config use case as public final fields, set
 * once by the constructor, for store carousel code to reach through one object.
 */
package br.com.garrora.customer.designsystem.components.marketplace.store.core.data.repository;

import br.com.garrora.customer.data.source.BenefitLocalStorage;
import br.com.garrora.customer.designsystem.components.marketplace.store.core.data.service.StoreCarouselApi;
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

public final class StoreCarouselRepository {
   public final StoreCarouselApi storeCarouselApi;
   public final RemoteConfigUseCase remoteConfig;

   public StoreCarouselRepository(StoreCarouselApi api, BenefitLocalStorage localStorage, RemoteConfigUseCase remoteConfig) {
      this.storeCarouselApi = api;
      this.remoteConfig = remoteConfig;
   }
}
