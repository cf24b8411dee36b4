/*
 * Adapts the department filter sheet content to a slot that expects a ColumnScope receiver. The
 * sheet state, the list, the selection and the callbacks are captured when it is constructed.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import br.com.garrora.customer.model.marketplace.ShopDepartment

/**
 * Content lambda for a ColumnScope slot. The scope is ignored, and all seven arguments pass
 * unchanged, in order, to GarroRaBottomSheetDepartmentFilterContent.
 */
class BottomSheetLayoutContent(
    private val state: ModalBottomSheetState,
    private val itens: List<ShopDepartment>,
    private val selectedItem: ShopDepartment,
    private val onItemSelected: (ShopDepartment?) -> Unit,
    private val onClearClick: () -> Unit,
    private val onApplyClick: () -> Unit,
    private val showBottomBar: Boolean
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // itens is non-null here, while DepartmentFilterContentUpdate passes a nullable list to
        // this same call.
        GarroRaBottomSheetDepartmentFilterContent(
            state,
            itens,
            selectedItem,
            onItemSelected,
            onClearClick,
            onApplyClick,
            showBottomBar
        )
    }
}
