/*
 * Holds a sort option plus the chosen categories, dates and stores, and when invoked passes them
 * to applyFilter as a single SortFilter.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet

import br.com.garrora.customer.features.benefits.benefitlisting.enums.SortOptions
import br.com.garrora.customer.features.benefits.benefitlisting.model.SortFilter

/** Applies the current sort option together with the selected filters. */
class FilterSortAction(
    private val applyFilter: (SortFilter) -> Unit,
    private val sort: SortOptions,
    private val selectedBenefits: List<CategoryModel>,
    private val selectedFilterDate: List<ValidityDateType?>,
    private val selectedStores: List<StoreModel>
) : () -> Unit {
    /**
     * Only values captured at construction are used, and null date entries pass through unchanged.
     */
    override fun invoke() {
        applyFilter(
            SortFilter(
                sort,
                selectedBenefits,
                selectedFilterDate,
                selectedStores
            )
        )
    }
}
