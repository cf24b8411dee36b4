/*
 * Forwards each invoke call to the BenefitNavigation passed into the constructor, calling
 * openScanReceiptActivity with a null argument; the final field keeps that navigator for good.
 */
package co.callarel.customer.widget.implementation.allosbottombar.usecase;

import br.com.garrora.navigation.BenefitNavigation;

public final class OpenScanReceiptUseCaseImpl implements OpenScanReceiptUseCase {
    public final BenefitNavigation benefitNavigation;

    public OpenScanReceiptUseCaseImpl(BenefitNavigation benefitNavigation) {
        this.benefitNavigation = benefitNavigation;
    }

    @Override
    public void invoke() {
        benefitNavigation.openScanReceiptActivity(null);
    }
}
