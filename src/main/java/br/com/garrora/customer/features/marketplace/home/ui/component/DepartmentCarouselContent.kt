/*
 * Adds the department carousel's entries to a lazy list. While isLoading is true it shows eight
 * loading placeholders. Otherwise it adds one DepartmentItem per department, each calling
 * onClickAction, which does nothing by default.
 */
package br.com.garrora.customer.features.marketplace.home.ui.component

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

import br.com.garrora.customer.features.marketplace.home.model.Department

internal fun LazyListScope.departmentCarouselContent(
    isLoading: Boolean,
    departmentList: List<Department>,
    onClickAction: (Department) -> Unit = DepartmentCarouselNoOpClick,
) {
    if (isLoading) {
        items(
            count = 8,
        ) {
            StoreCarouselLoadingItem()
        }
    } else {
        // With a null key, entries are identified by their position in departmentList.
        items(
            items = departmentList,
            key = null,
        ) { item ->
            DepartmentItem(
                item = item,
                onClick = onClickAction,
            )
        }
    }
}
