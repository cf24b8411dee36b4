/*
 * Keeps the BenefitNavigation passed at construction in a public final field. It defines no
 * methods and performs no navigation itself.
 */
package co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase;

import br.com.garrora.navigation.BenefitNavigation;

public final class OpenBenefitHomeUseCaseImpl implements OpenBenefitHomeUseCase {
    public final BenefitNavigation benefitNavigation;

    public OpenBenefitHomeUseCaseImpl(
            BenefitNavigation benefitNavigation) {
        this.benefitNavigation = benefitNavigation;
    }
}
