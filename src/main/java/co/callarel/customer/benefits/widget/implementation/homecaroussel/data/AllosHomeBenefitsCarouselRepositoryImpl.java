/*
 * Carousel repository implementation that keeps the benefit API client it receives at construction
 * and defines no methods of its own.
 */
package co.callarel.customer.benefits.widget.implementation.homecaroussel.data;

import br.com.garrora.costumer.features.benefits.shared.service.AllosBenefitApi;

public final class AllosHomeBenefitsCarouselRepositoryImpl implements AllosHomeBenefitsCarouselRepository {

    public final AllosBenefitApi benefitApi;

    public AllosHomeBenefitsCarouselRepositoryImpl(AllosBenefitApi benefitApi) {
        this.benefitApi = benefitApi;
    }
}
