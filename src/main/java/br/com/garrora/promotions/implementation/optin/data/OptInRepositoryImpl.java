/*
 * Stores the OptInApi passed to the constructor in a public final field and declares nothing else.
 */
package br.com.garrora.promotions.implementation.optin.data;

import br.com.garrora.promotions.implementation.optin.api.OptInApi;

public final class OptInRepositoryImpl implements OptInRepository {
   public final OptInApi api;

   public OptInRepositoryImpl(OptInApi api) {
      this.api = api;
   }
}
