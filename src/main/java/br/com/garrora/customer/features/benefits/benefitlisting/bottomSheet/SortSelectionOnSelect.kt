/*
 * A suspend wrapper that passes the chosen sort option straight to onSelect without any suspending
 * call.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet

import br.com.garrora.customer.features.benefits.benefitlisting.enums.SortOptions

internal suspend fun onSortSelectionChosen(
    onSelect: (SortOptions) -> Unit,
    sort: SortOptions
) {
    onSelect(sort)
}
