/*
 * Keeps one promotion API client, set once through the constructor and exposed as a final field.
 */
package br.com.garrora.customer.features.marketplace.data;

import br.com.garrora.customer.api.MarketplacePromotionApi;

public final class MarketplacePromotionRepository {
    public final MarketplacePromotionApi api;


    public MarketplacePromotionRepository(MarketplacePromotionApi api) {
        this.api = api;
    }
}
