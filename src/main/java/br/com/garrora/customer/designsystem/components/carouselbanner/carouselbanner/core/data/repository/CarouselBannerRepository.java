/*
 * Holds the carousel banner API client and the remote-config use case as public final fields, set
 * once by the constructor, so banner code reaches both through one repository object.
 */
package br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.core.data.repository;

import br.com.garrora.customer.data.source.BenefitLocalStorage;
import br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.core.data.service.CarouselBannerApi;
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

public final class CarouselBannerRepository {
   public final CarouselBannerApi carouselBannerApi;
   public final RemoteConfigUseCase remoteConfig;

   public CarouselBannerRepository(CarouselBannerApi api, BenefitLocalStorage localStorage, RemoteConfigUseCase remoteConfig) {
      this.carouselBannerApi = api;
      this.remoteConfig = remoteConfig;
   }
}
