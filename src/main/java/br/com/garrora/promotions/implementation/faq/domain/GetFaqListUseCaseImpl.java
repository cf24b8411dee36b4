/*
 * Implements the member-free use-case interface by holding the PromotionFaqRepository passed to
 * its constructor. It declares no methods of its own, so this file shows no flow of data through
 * the repository.
 */
package br.com.garrora.promotions.implementation.faq.domain;

import br.com.garrora.promotions.implementation.faq.repository.PromotionFaqRepository;

public final class GetFaqListUseCaseImpl implements GetFaqListUseCase {
    public final PromotionFaqRepository promotionFaqRepository;

    public GetFaqListUseCaseImpl(PromotionFaqRepository promotionFaqRepository) {
        this.promotionFaqRepository = promotionFaqRepository;
    }
}
