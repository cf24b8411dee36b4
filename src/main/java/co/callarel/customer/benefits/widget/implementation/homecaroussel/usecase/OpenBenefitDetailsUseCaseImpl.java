/*
 * Benefit details use case that keeps the benefit navigation given at construction and declares no
 * methods yet.
 */
package co.callarel.customer.benefits.widget.implementation.homecaroussel.usecase;

import br.com.garrora.navigation.BenefitNavigation;

public final class OpenBenefitDetailsUseCaseImpl implements OpenBenefitDetailsUseCase {

    public final BenefitNavigation benefitNavigation;

    public OpenBenefitDetailsUseCaseImpl(BenefitNavigation benefitNavigation) {
        this.benefitNavigation = benefitNavigation;
    }

}
