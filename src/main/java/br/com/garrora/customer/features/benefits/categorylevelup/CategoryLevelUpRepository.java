/*
 * A repository that keeps a BenefitApi passed in at construction and has no operations of its own.
 */
package br.com.garrora.customer.features.benefits.categorylevelup;

import br.com.garrora.customer.api.BenefitApi;

public final class CategoryLevelUpRepository {

    public final BenefitApi benefitApi;

    public CategoryLevelUpRepository(
            BenefitApi benefitApi
    ) {
        this.benefitApi = benefitApi;
    }
}
