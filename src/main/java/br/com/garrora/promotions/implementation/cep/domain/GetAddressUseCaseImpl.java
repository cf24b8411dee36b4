/*
 * Implements the empty use-case interface by keeping the PromotionCEPRepository given at
 * construction. Nothing in this class calls that repository.
 */
package br.com.garrora.promotions.implementation.cep.domain;

import br.com.garrora.promotions.implementation.cep.data.PromotionCEPRepository;

public final class GetAddressUseCaseImpl implements GetAddressUseCase {
    public final PromotionCEPRepository promotionCEPRepository;
    
    public GetAddressUseCaseImpl(PromotionCEPRepository promotionCEPRepository) {
        super();
        this.promotionCEPRepository = promotionCEPRepository;
    }
}
