/*
 * Holds the benefits-level API and the benefit local storage as public final fields; the
 * constructor only assigns them and calls neither, and the class adds no methods.
 */
package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.core.data.repository;

import br.com.garrora.customer.data.source.BenefitLocalStorage;
import br.com.garrora.customer.designsystem.components.benefits.benefitslevel.core.data.service.BenefitsLevelApi;

public final class BenefitsLevelRepository {
    public final BenefitsLevelApi benefitsLevelApi;
    public final BenefitLocalStorage benefitLocalStorage;

    public BenefitsLevelRepository(BenefitsLevelApi benefitsLevelApi, BenefitLocalStorage benefitLocalStorage) {
        this.benefitsLevelApi = benefitsLevelApi;
        this.benefitLocalStorage = benefitLocalStorage;
    }

}
