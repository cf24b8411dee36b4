/*
 * Defines the suspending source of the benefits listed by the home carousel.
 */
package co.callarel.customer.benefits.widget.implementation.homecaroussel.usecase

import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitDomain

interface GetHomeBenefitsCarouselUseCase {
    suspend operator fun invoke(): List<AllosBenefitDomain>
}
