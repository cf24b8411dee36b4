/*
 * Builds the department selection handler: after setInvalidateExtraBundle, the chosen department
 * goes to the caller and its categories replace the view model's category items.
 */
package br.com.garrora.customer.features.marketplace.store

import br.com.garrora.customer.model.marketplace.ShopDepartment

internal fun storesSessionDepartmentFilterSelected(
    viewModel: StoresViewModel,
    onDepartmentItemSelected: (ShopDepartment) -> Unit
): (ShopDepartment) -> Unit = { department ->
    viewModel.setInvalidateExtraBundle()
    onDepartmentItemSelected(department)
    viewModel.filterUpdateShopCategoryItems(department.categories)
}
