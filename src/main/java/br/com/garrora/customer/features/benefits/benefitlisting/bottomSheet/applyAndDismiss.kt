/*
 * Passes the chosen filter to the caller's apply callback and then fires the dismiss callback, so
 * the filter is applied before the sheet closes.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet

import br.com.garrora.customer.features.benefits.benefitlisting.model.SortFilter

internal suspend fun applyAndDismiss(
    applyFilter: (SortFilter) -> Unit,
    filter: SortFilter,
    onSheetDismissed: () -> Unit
) {
    applyFilter(filter)
    onSheetDismissed()
}
