/*
 * Keeps a BenefitNavigation in a public final field, the same dependency type
 * OpenBenefitHomeUseCaseImpl holds. It defines no methods of its own.
 */
package co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase;

import br.com.garrora.navigation.BenefitNavigation;

public final class OpenBenefitReceiptHistoryUseCaseImpl implements OpenBenefitReceiptHistoryUseCase {
    public final BenefitNavigation benefitNavigation;

    public OpenBenefitReceiptHistoryUseCaseImpl(
            BenefitNavigation benefitNavigation) {
        this.benefitNavigation = benefitNavigation;
    }
}
