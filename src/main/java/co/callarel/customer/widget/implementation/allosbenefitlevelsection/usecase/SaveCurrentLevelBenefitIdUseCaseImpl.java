/*
 * Implements the save-level-benefit-id contract by keeping the benefit level repository passed to
 * its constructor. It declares no methods that use that repository.
 */
package co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase;

import co.callarel.customer.widget.implementation.allosbenefitlevelsection.data.AllosUserBenefitsLevelRepository;

public final class SaveCurrentLevelBenefitIdUseCaseImpl implements SaveCurrentLevelBenefitIdUseCase {
    public final AllosUserBenefitsLevelRepository repository;

    public SaveCurrentLevelBenefitIdUseCaseImpl(AllosUserBenefitsLevelRepository repository) {
        this.repository = repository;
    }
}
