package br.com.garrora.customer.features.benefits.usecase

import br.com.garrora.customer.features.benefits.benefitlisting.domain.FilterBenefitsDomain

/**
 * Loads the benefit filter options; null when the server sends none.
 */
interface FilterBenefitsRequestUseCase {
    suspend operator fun invoke(): FilterBenefitsDomain?
}
