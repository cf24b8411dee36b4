/*
 * Stores the BenefitApi given at construction in a public final field; nothing more.
 */
package br.com.garrora.customer.features.benefits.rules;

import br.com.garrora.customer.api.BenefitApi;

public final class BenefitRulesRepository {
    public final BenefitApi api;

    public BenefitRulesRepository(BenefitApi api) {
        this.api = api;
    }
}
