/*
 * Fetches benefit filters from the repository API and builds a FilterBenefitsDomain, giving home
 * display items a form type code and type and date options the code 0.
 */
package br.com.garrora.customer.features.benefits.usecase

import br.com.garrora.customer.features.benefits.benefitlisting.domain.FilterBenefitsDomain
import br.com.garrora.customer.features.benefits.benefitlisting.domain.FilterItemDomain
import br.com.garrora.customer.features.shared.model.FormTypeHelper
import br.com.garrora.customer.model.benefit.FilterItemModel
import br.com.garrora.customer.repository.BenefitRepository

class FilterBenefitsRequestUseCaseImpl(private val repository: BenefitRepository) : FilterBenefitsRequestUseCase {
    override suspend operator fun invoke(): FilterBenefitsDomain? {
        // A null API response makes the use case return null rather than an empty domain.
        val values = repository.api.getFilterBenefits() ?: return null

        // Codes 1 to 11 are tried in order and the first whose FormTypeHelper.stringValueOf equals
        // the item's value wins; if code 3 matches, the item gets 3.
        return FilterBenefitsDomain(
            values.homeDisplay.map {
                // Unknown values map to no form type
                FilterItemDomain(it.title, it.param, it.value, (1..11).firstOrNull { type -> FormTypeHelper.stringValueOf(type) == it.value } ?: 0)
            },
            values.buttonTypesOptions.toDomain(),
            values.buttonDatesOptions.toDomain()
        )
    }
}

// Type and date options carry no niche type.
private fun List<FilterItemModel>.toDomain(): List<FilterItemDomain> =
    map { FilterItemDomain(it.title, it.param, it.value, 0) }
