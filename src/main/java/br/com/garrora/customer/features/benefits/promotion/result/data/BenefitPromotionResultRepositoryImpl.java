/*
 * Keeps the BenefitApi it is constructed with in a final field.
 */
package br.com.garrora.customer.features.benefits.promotion.result.data;

import br.com.garrora.customer.api.BenefitApi;

public final class BenefitPromotionResultRepositoryImpl {
    public final BenefitApi benefitApi;

    public BenefitPromotionResultRepositoryImpl(BenefitApi benefitApi) {
        this.benefitApi = benefitApi;
    }
}
