/*
 * Builds the category selection handler, which calls setInvalidateExtraBundle and then passes the
 * clicked index and category to the view model.
 */
package br.com.garrora.customer.features.marketplace.store

import br.com.garrora.customer.model.marketplace.ShopCategory

internal fun storesSessionCategoryFilterSelected(
    viewModel: StoresViewModel
): (Int, ShopCategory) -> Unit = { index, category ->
    viewModel.setInvalidateExtraBundle()
    viewModel.seletedfilterShopCategoryItens(index, category)
}
