/*
 * Emits the three children of the department filter sheet: a headline, a selectable lazy list of
 * departments, and a reset/apply button group. Each child carries a layoutId that matches a
 * reference in DepartmentFilterConstraintSet, which is where their positions are set.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.model.marketplace.ShopDepartment
import br.com.garrora.customer.moocaplaza.R
import coil.util.GarroRaBottomSheetHeadline
import unnamed.GarroRaBottomSheetButtonGroup

class DepartmentFilterContentBody(
    private val showBottomBar: Boolean,
    private val selectedItem: ShopDepartment,
    private val onClearClick: () -> Unit,
    private val onApplyClick: () -> Unit,
    private val items: List<ShopDepartment>?,
    private val onItemSelected: (ShopDepartment?) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        GarroRaBottomSheetHeadline(
            modifier = Modifier.layoutId("department_headline_constraints"),
            title = stringResource(id = R.string.screen_store_filter_departments)
        )
        // selectableGroup marks the list as a single group of selectable rows for accessibility.
        // It pairs with the Role.RadioButton rows built by DepartmentItemContent.
        LazyColumn(
            modifier = Modifier
                .selectableGroup()
                .layoutId("content_list_constraints"),
            content = DepartmentLazyListContent(
                items,
                selectedItem,
                onItemSelected
            )
        )
        // Apply is enabled only when the selected department's id is non-zero, so a selection
        // whose id is 0 leaves it disabled.
        GarroRaBottomSheetButtonGroup(
            modifier = Modifier
                .layoutId("bottom_group_constraints")
                .padding(bottom = if (showBottomBar) 50.dp else 28.dp),
            isButtonApplyEnabled = selectedItem.id != 0,
            onResetClick = onClearClick,
            onApplyClick = onApplyClick
        )
    }
}
