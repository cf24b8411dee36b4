/*
 * Holds the store-list carousel API client in a public final field; it shares its simple name with
 * the store package's repository but is a separate class.
 */
package br.com.garrora.customer.designsystem.components.marketplace.storelist.core.data.repository;

import br.com.garrora.customer.designsystem.components.marketplace.storelist.core.data.service.StoreListCarouselApi;

public final class StoreCarouselRepository {
   public final StoreListCarouselApi storeListCarouselApi;

   public StoreCarouselRepository(StoreListCarouselApi api) {
      this.storeListCarouselApi = api;
   }
}
