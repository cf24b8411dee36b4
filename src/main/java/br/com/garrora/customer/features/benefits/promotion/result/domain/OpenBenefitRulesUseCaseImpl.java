/*
 * Implements OpenBenefitRulesUseCase by keeping the BenefitNavigation given at construction in a
 * final field.
 */
package br.com.garrora.customer.features.benefits.promotion.result.domain;

import br.com.garrora.navigation.BenefitNavigation;

public final class OpenBenefitRulesUseCaseImpl implements OpenBenefitRulesUseCase {
    public final BenefitNavigation benefitNavigation;

    public OpenBenefitRulesUseCaseImpl(BenefitNavigation benefitNavigation) {
        this.benefitNavigation = benefitNavigation;
    }
}
