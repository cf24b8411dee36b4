/*
 * Gives two public entry points that forward their arguments unchanged to a panel template.
 * ModalFilterAndSort uses the default-style template and AllosModalFilterAndSort the Allos-style
 * one, with layoutContent passed as the content slot. Nullable filterBenefits, stores and
 * sortFilter are passed through untouched, so any null handling happens in the templates.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet

import androidx.compose.runtime.Composable
import br.com.garrora.customer.features.benefits.benefitlisting.domain.FilterBenefitsDomain
import br.com.garrora.customer.features.benefits.benefitlisting.model.SortFilter

@Composable
fun ModalFilterAndSort(
    showModal: Boolean,
    filterBenefits: FilterBenefitsDomain?,
    stores: List<FilterStoreDomain>?,
    sortFilter: SortFilter?,
    onSheetDismissed: () -> Unit,
    applyFilter: (SortFilter) -> Unit,
    layoutContent: @Composable () -> Unit,
) {
    ModalFilterAndSortPanelTemplate(
        showModal = showModal,
        filterBenefits = filterBenefits,
        stores = stores,
        sortFilter = sortFilter,
        onSheetDismissed = onSheetDismissed,
        applyFilter = applyFilter,
        content = layoutContent,
    )
}

@Composable
fun AllosModalFilterAndSort(
    showModal: Boolean,
    filterBenefits: FilterBenefitsDomain?,
    stores: List<FilterStoreDomain>?,
    sortFilter: SortFilter?,
    onSheetDismissed: () -> Unit,
    applyFilter: (SortFilter) -> Unit,
    layoutContent: @Composable () -> Unit,
) {
    AllosModalFilterAndSortPanelTemplate(
        showModal = showModal,
        filterBenefits = filterBenefits,
        stores = stores,
        sortFilter = sortFilter,
        onSheetDismissed = onSheetDismissed,
        applyFilter = applyFilter,
        content = layoutContent,
    )
}
