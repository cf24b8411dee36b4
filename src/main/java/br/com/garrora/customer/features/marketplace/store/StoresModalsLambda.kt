/*
 * Keeps the department, category and letter modal sheet states, together with each sheet's list,
 * current selection and item, apply and clear callbacks. Invoking it with a Composer replays one
 * StoresModals call with those values. Fields are passed back positionally in constructor order,
 * grouped as department, then category, then letter, so both orders must stay aligned. The
 * category sheet receives a callback taking the category and a selected flag rather than a single
 * current selection.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import br.com.garrora.customer.model.marketplace.ShopCategory
import br.com.garrora.customer.model.marketplace.ShopDepartment
import br.com.garrora.customer.model.marketplace.ShopLetter
import unnamed.StoresModals

// Restarts StoresModals with the captured arguments, forcing recomposition.
class StoresModalsLambda(
    private val showBottomBar: Boolean,
    private val departmentItemSelected: ShopDepartment?,
    private val departmentModalState: ModalBottomSheetState,
    private val shopDepartmentList: List<ShopDepartment>,
    private val onDepartmentItemSelected: (ShopDepartment) -> Unit,
    private val onDepartmentApplyClick: () -> Unit,
    private val onDepartmentClearClick: () -> Unit,
    private val categoryModalState: ModalBottomSheetState,
    private val shopCategoryList: List<ShopCategory>,
    private val onCategoryItemsSelected: (ShopCategory, isSelected: Boolean) -> Unit,
    private val onCategoryApplyClick: () -> Unit,
    private val onCategoryClearClick: () -> Unit,
    private val letterItemSelected: ShopLetter?,
    private val letterModalState: ModalBottomSheetState,
    private val shopLetterList: List<ShopLetter>,
    private val onLetterItemSelected: (ShopLetter) -> Unit,
    private val onLetterApplyClick: () -> Unit,
    private val onLetterClearClick: () -> Unit,
    private val changed: Int,
    private val changed1: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming Int is ignored, and both flag words come from construction, so repeated
     * invocations pass identical flags.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // changed is ORed with 1, setting its lowest bit so that 0x20 becomes 0x21, while changed1
        // is forwarded as captured.
        StoresModals(
            showBottomBar, departmentItemSelected, departmentModalState, shopDepartmentList,
            onDepartmentItemSelected, onDepartmentApplyClick, onDepartmentClearClick,
            categoryModalState, shopCategoryList, onCategoryItemsSelected, onCategoryApplyClick,
            onCategoryClearClick, letterItemSelected, letterModalState, shopLetterList,
            onLetterItemSelected, onLetterApplyClick, onLetterClearClick,
            composer, changed or 1, changed1
        )
    }
}
