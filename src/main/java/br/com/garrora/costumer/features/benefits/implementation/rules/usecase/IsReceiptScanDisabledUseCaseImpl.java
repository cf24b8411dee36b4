/*
 * Implements IsReceiptScanDisabledUseCase around a BenefitRepository, which is passed to the
 * constructor and kept in a public final field.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.usecase;

import br.com.garrora.costumer.features.benefits.shared.usecase.IsReceiptScanDisabledUseCase;
import br.com.garrora.customer.repository.BenefitRepository;

public final class IsReceiptScanDisabledUseCaseImpl implements IsReceiptScanDisabledUseCase {

    public final BenefitRepository benefitRepository;

    public IsReceiptScanDisabledUseCaseImpl(BenefitRepository benefitRepository) {
        this.benefitRepository = benefitRepository;
    }
}
