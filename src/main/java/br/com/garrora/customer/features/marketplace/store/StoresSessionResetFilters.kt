/*
 * Builds the reset-all handler: after setInvalidateExtraBundle, both toggles go to false, and
 * department and letter get default-constructed values.
 */
package br.com.garrora.customer.features.marketplace.store

import br.com.garrora.customer.model.marketplace.ShopDepartment
import br.com.garrora.customer.model.marketplace.ShopLetter

/**
 * The view model's category items are emptied and its selected category cleared; no sheet is
 * hidden, so no coroutine scope is taken.
 */
internal fun storesSessionResetFiltersInvoked(
    viewModel: StoresViewModel,
    onBenefitsOptionSelected: (Boolean) -> Unit,
    onBuyOnAppOptionSelected: (Boolean) -> Unit,
    onDepartmentItemSelected: (ShopDepartment) -> Unit,
    onLetterItemSelected: (ShopLetter) -> Unit
): () -> Unit = {
    viewModel.setInvalidateExtraBundle()
    onBenefitsOptionSelected(false)
    onBuyOnAppOptionSelected(false)
    onDepartmentItemSelected(ShopDepartment())
    viewModel.filterUpdateShopCategoryItems(emptyList())
    viewModel.filterClearSelectedShopCategory()
    onLetterItemSelected(ShopLetter())
}
