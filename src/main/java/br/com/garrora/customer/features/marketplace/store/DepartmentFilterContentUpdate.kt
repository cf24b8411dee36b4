/*
 * Wraps a call to GarroRaBottomSheetDepartmentFilterContent as a composable lambda with no
 * parameters, passing the seven captured values on in declaration order. Unlike
 * BottomSheetLayoutContent, it takes no ColumnScope receiver, and its items list may be null.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import br.com.garrora.customer.model.marketplace.ShopDepartment

class DepartmentFilterContentUpdate(
    private val state: ModalBottomSheetState,
    private val items: List<ShopDepartment>?,
    private val selectedItem: ShopDepartment,
    private val onItemSelected: (ShopDepartment?) -> Unit,
    private val onClearClick: () -> Unit,
    private val onApplyClick: () -> Unit,
    private val showBottomBar: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        GarroRaBottomSheetDepartmentFilterContent(
            state,
            items,
            selectedItem,
            onItemSelected,
            onClearClick,
            onApplyClick,
            showBottomBar
        )
    }
}
