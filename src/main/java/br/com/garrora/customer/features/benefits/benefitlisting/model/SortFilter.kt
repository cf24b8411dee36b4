package br.com.garrora.customer.features.benefits.benefitlisting.model

import br.com.garrora.customer.features.benefits.benefitlisting.domain.FilterItemDomain
import br.com.garrora.customer.features.benefits.benefitlisting.enums.SortOptions

/**
 * The sort choice and the filters picked in the sort and filter sheet; the lists are cleared in
 * place by clearSortFilter.
 */
data class SortFilter(
    var sort: SortOptions?,
    var benefitTypes: List<FilterItemDomain>?,
    var filterDateList: List<FilterItemDomain>?,
    var storeList: List<String>?
) {
    /**
     * Counts every selected entry across the three lists, treating a null list as empty. The sort
     * choice is not counted. Two types, no dates and a null store list give 2.
     */
    val filterSize: Int
        get() = (benefitTypes?.size ?: 0) + (filterDateList?.size ?: 0) + (storeList?.size ?: 0)
}
