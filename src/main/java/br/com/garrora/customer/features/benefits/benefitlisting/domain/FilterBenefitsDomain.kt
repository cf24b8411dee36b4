package br.com.garrora.customer.features.benefits.benefitlisting.domain

/**
 * The filter options: the niches shown on the home, and the type and date options of the sort
 * and filter sheet.
 */
data class FilterBenefitsDomain(
    val homeDisplay: List<FilterItemDomain>,
    val buttonTypesOptions: List<FilterItemDomain>,
    val buttonDatesOptions: List<FilterItemDomain>
)
