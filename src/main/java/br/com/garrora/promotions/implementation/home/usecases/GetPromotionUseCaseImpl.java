/*
 * Stores the PromotionRepository passed to the constructor in a public final field; the class
 * declares no other members.
 */
package br.com.garrora.promotions.implementation.home.usecases;

import br.com.garrora.promotions.implementation.home.data.PromotionRepository;

public final class GetPromotionUseCaseImpl implements GetPromotionUseCase {
   public final PromotionRepository promotionRepository;

   public GetPromotionUseCaseImpl(PromotionRepository promotionRepository) {
      this.promotionRepository = promotionRepository;
   }
}
