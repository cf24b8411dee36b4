/*
 * Holds the famous-stores API client in a public final field, set once by the constructor; the
 * repository adds no logic.
 */
package br.com.garrora.customer.designsystem.components.marketplace.storefamous.core.data.repository;

import br.com.garrora.customer.designsystem.components.marketplace.storefamous.core.data.service.StoreFamousApi;

public final class StoreFamousRepository {
   public final StoreFamousApi storeFamousApi;

   public StoreFamousRepository(StoreFamousApi api) {
      this.storeFamousApi = api;
   }
}
