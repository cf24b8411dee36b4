/*
 * Fills a LazyListScope with one DepartmentItemContent row per department, using the size of the
 * list as the item count.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.foundation.lazy.LazyListScope
import br.com.garrora.customer.model.marketplace.ShopDepartment

class DepartmentLazyListContent(
    private val items: List<ShopDepartment>?,
    private val selectedItem: ShopDepartment?,
    private val onItemSelected: (ShopDepartment?) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // A null list adds no rows, and an empty list likewise yields zero items.
        items?.let { items ->
            scope.items(
                count = items.size,
                contentType = IndexedItemContentType(
                    items,
                    ItemContentTypeNull
                ),
                itemContent = DepartmentItemContent(
                    items,
                    selectedItem,
                    onItemSelected
                )
            )
        }
    }
}
