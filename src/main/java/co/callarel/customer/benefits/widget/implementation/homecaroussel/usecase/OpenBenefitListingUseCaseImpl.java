/*
 * Benefit listing use case that keeps the benefit navigation given at construction and declares no
 * methods yet.
 */
package co.callarel.customer.benefits.widget.implementation.homecaroussel.usecase;

import br.com.garrora.navigation.BenefitNavigation;

public final class OpenBenefitListingUseCaseImpl implements OpenBenefitListingUseCase{
    public final BenefitNavigation benefitNavigation;

    public OpenBenefitListingUseCaseImpl(BenefitNavigation benefitNavigation) {
        this.benefitNavigation = benefitNavigation;
    }
}
