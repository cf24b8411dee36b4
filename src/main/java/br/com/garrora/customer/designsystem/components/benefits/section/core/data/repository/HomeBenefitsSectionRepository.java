/*
 * Holds the benefit API it receives as a public final field; the constructor stores it and makes
 * no calls.
 */
package br.com.garrora.customer.designsystem.components.benefits.section.core.data.repository;

import br.com.garrora.customer.api.BenefitApi;

public final class HomeBenefitsSectionRepository {
    public final BenefitApi benefitApi;

    public HomeBenefitsSectionRepository(BenefitApi benefitApi) {
        this.benefitApi = benefitApi;
    }
}
