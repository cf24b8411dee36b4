/*
 * Wraps the personal shopper API client in a final field set by the only constructor.
 */
package br.com.garrora.customer.features.marketplace.data;

import br.com.garrora.customer.api.PersonalShopperApi;

public final class PersonalShopperRepository {
    public final PersonalShopperApi api;


    public PersonalShopperRepository(PersonalShopperApi api) {
        this.api = api;
    }
}
