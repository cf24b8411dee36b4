/*
 * Implements the empty repository interface and only stores the PromotionCEPApi passed to its
 * constructor. No code here calls that api.
 */
package br.com.garrora.promotions.implementation.cep.data;

import br.com.garrora.promotions.implementation.cep.service.PromotionCEPApi;

public final class PromotionCEPRepositoryImpl implements PromotionCEPRepository {
    public final PromotionCEPApi api;
    
    public PromotionCEPRepositoryImpl(PromotionCEPApi api) {
        super();
        this.api = api;
    }
}
