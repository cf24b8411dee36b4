/*
 * Implements the member-free FAQ repository interface by keeping the PromotionFaqApi it is given;
 * no other behaviour is defined here.
 */
package br.com.garrora.promotions.implementation.faq.repository;

import br.com.garrora.promotions.implementation.faq.api.PromotionFaqApi;

public final class PromotionFaqRepositoryImpl implements PromotionFaqRepository {
    public final PromotionFaqApi api;

    public PromotionFaqRepositoryImpl(PromotionFaqApi api) {
        this.api = api;
    }
}
