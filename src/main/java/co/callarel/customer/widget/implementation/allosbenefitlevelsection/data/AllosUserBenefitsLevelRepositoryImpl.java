/*
 * Benefit level repository implementation that holds a remote benefits API and a local benefit
 * storage, both supplied by its constructor. It declares no operations that use either of them.
 */
package co.callarel.customer.widget.implementation.allosbenefitlevelsection.data;

import br.com.garrora.customer.data.source.BenefitLocalStorage;

import co.callarel.customer.widget.implementation.allosbenefitlevelsection.service.AllosUserBenefitsApi;

public final class AllosUserBenefitsLevelRepositoryImpl implements AllosUserBenefitsLevelRepository {
    public final AllosUserBenefitsApi api;
    public final BenefitLocalStorage benefitLocalStorage;

    public AllosUserBenefitsLevelRepositoryImpl(AllosUserBenefitsApi api, BenefitLocalStorage benefitLocalStorage) {
        this.api = api;
        this.benefitLocalStorage = benefitLocalStorage;
    }
}
