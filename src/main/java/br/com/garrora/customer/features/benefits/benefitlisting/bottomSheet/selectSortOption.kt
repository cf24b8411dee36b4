/*
 * Passes the tapped sort option to the caller's callback; no state is changed here.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet

import br.com.garrora.customer.features.benefits.benefitlisting.enums.SortOptions

internal suspend fun selectSortOption(
    onSelect: (SortOptions) -> Unit,
    option: SortOptions
) {
    onSelect(option)
}
