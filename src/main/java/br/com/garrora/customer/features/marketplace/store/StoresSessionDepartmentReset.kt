/*
 * Builds the department reset handler: after setInvalidateExtraBundle, it reports a
 * default-constructed ShopDepartment as the selection and empties the view model's category items.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.material.ModalBottomSheetState

import br.com.garrora.customer.model.marketplace.ShopDepartment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun storesSessionDepartmentFilterResetInvoked(
    viewModel: StoresViewModel,
    onDepartmentItemSelected: (ShopDepartment) -> Unit,
    coroutineScope: CoroutineScope,
    departmentFilterModalState: ModalBottomSheetState
): () -> Unit = {
    viewModel.setInvalidateExtraBundle()
    onDepartmentItemSelected(ShopDepartment())
    viewModel.filterUpdateShopCategoryItems(emptyList())
    coroutineScope.launch {
        // hide suspends, so it is launched on the scope after the filter state is reset.
        departmentFilterModalState.hide()
    }
}
