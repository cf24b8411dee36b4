package br.com.garrora.customer.features.marketplace.store

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import br.com.garrora.customer.model.marketplace.ShopDepartment

/**
 * Composable lambda with no receiver. It forwards its seven captured arguments, in declaration
 * order, to GarroRaBottomSheetDepartmentFilter, and itens cannot be null here.
 */
class GarroRaBottomSheetDepartmentFilterUpdate(
    private val state: ModalBottomSheetState,
    private val itens: List<ShopDepartment>,
    private val selectedItem: ShopDepartment,
    private val onItemSelected: (ShopDepartment?) -> Unit,
    private val onClearClick: () -> Unit,
    private val onApplyClick: () -> Unit,
    private val showBottomBar: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        GarroRaBottomSheetDepartmentFilter(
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
