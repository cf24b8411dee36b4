/*
 * Stores the PromotionSendInvoiceButtonRepository given at construction in a public final field
 * and defines no behavior of its own beyond holding it.
 */
package br.com.garrora.promotions.implementation.home.usecases;

import br.com.garrora.promotions.implementation.home.data.PromotionSendInvoiceButtonRepository;

public final class GetIsPromotionActiveUseCaseImpl implements GetIsPromotionActiveUseCase {
   public final PromotionSendInvoiceButtonRepository repository;

   public GetIsPromotionActiveUseCaseImpl(PromotionSendInvoiceButtonRepository repository) {
      this.repository = repository;
   }
}
