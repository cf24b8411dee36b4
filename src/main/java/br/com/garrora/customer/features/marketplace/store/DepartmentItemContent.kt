/*
 * Renders one department row for a lazy list. It looks up the item by index, then shows a radio
 * button and the department name, and makes the whole row selectable. Whether a row is selected
 * comes from comparing the item with selectedItem using equals. Clicks go through
 * DepartmentItemClick to onItemSelected.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.selection.selectable
import br.com.garrora.customer.model.marketplace.ShopDepartment
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.components.Body1Text

class DepartmentItemContent(
    private val items: List<ShopDepartment>,
    private val selectedItem: ShopDepartment?,
    private val onItemSelected: (ShopDepartment?) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index comes from the lazy list and lies in 0 until the count set in
        // DepartmentLazyListContent, which is the size of this same list.
        val item = items[index]
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .selectable(
                    selected = item == selectedItem,
                    onClick = DepartmentItemClick(
                        onItemSelected,
                        item
                    ),
                    role = Role.RadioButton
                )
                .padding(
                    horizontal = 24.dp,
                    vertical = 9.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // onClick is null, so the button only displays state and takes no clicks of its own;
            // the row's selectable modifier handles them instead.
            RadioButton(
                selected = item == selectedItem,
                onClick = null,
                colors = RadioButtonDefaults.colors(
                    selectedColor = colorResource(R.color.colorPrimary),
                    unselectedColor = colorResource(R.color.stepLightGray),
                    disabledColor = colorResource(R.color.stepLightGray)
                )
            )
            Body1Text(
                text = item.name,
                modifier = Modifier.padding(
                    start = 16.dp
                ),
                color = if (item == selectedItem) R.color.colorPrimary else R.color.stepLightGray2,
                textAlign = TextAlign.Center,
                fontSize = 14.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Normal
            )
        }
    }
}
