/*
 * Implements GetBenefitPromotionResultUseCase by holding the repository given at construction in a
 * final field.
 */
package br.com.garrora.customer.features.benefits.promotion.result.domain;

import br.com.garrora.customer.features.benefits.promotion.result.data.BenefitPromotionResultRepositoryImpl;

public final class GetBenefitPromotionResultUseCaseImpl implements GetBenefitPromotionResultUseCase {
    /**
     * Typed as the concrete repository class, so a different repository cannot be supplied without
     * changing this type.
     */
    public final BenefitPromotionResultRepositoryImpl benefitPromotionResultRepository;

    public GetBenefitPromotionResultUseCaseImpl(BenefitPromotionResultRepositoryImpl benefitPromotionResultRepositoryImpl) {
        this.benefitPromotionResultRepository = benefitPromotionResultRepositoryImpl;
    }
}
