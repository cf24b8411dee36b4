package br.com.garrora.customer.features.benefits.usecase

import br.com.garrora.customer.features.benefits.benefitlisting.domain.FilterBenefitsDomain
import br.com.garrora.customer.features.benefits.benefitlisting.domain.FilterItemDomain
import br.com.garrora.customer.features.shared.model.FormType
import br.com.garrora.customer.repository.BenefitRepository

class FilterBenefitsRequestUseCaseImpl(private val repository: BenefitRepository) : FilterBenefitsRequestUseCase {
    override suspend operator fun invoke(): FilterBenefitsDomain {
        val values = repository.api.getFilterBenefits()

        // Only an exact, case-sensitive match of the value against a FormType constant name yields
        // a form type.
        return FilterBenefitsDomain(
            values.homeDisplay.map {
                // Unknown values map to no form type
                FilterItemDomain(it.title, it.param, it.value, FormType.values().firstOrNull { type -> type.name == it.value })
            },
            values.buttonTypesOptions.toDomain(),
            values.buttonDatesOptions.toDomain()
        )
    }
}
