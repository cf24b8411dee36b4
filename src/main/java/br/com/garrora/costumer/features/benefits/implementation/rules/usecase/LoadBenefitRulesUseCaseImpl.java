/*
 * Implements LoadBenefitRulesUseCase by holding the BenefitRulesRepository it is constructed with
 * in a public final field.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.usecase;

import br.com.garrora.costumer.features.benefits.implementation.rules.data.BenefitRulesRepository;

public final class LoadBenefitRulesUseCaseImpl implements LoadBenefitRulesUseCase {

    public final BenefitRulesRepository repository;

    public LoadBenefitRulesUseCaseImpl(BenefitRulesRepository repository) {
        this.repository = repository;
    }
}
