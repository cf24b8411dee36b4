/*
 * Converts a per-item content-type function into the index-based form that LazyListScope.items
 * expects, looking each item up in items.
 */
package br.com.garrora.customer.features.marketplace.store

import br.com.garrora.customer.model.marketplace.ShopDepartment

class IndexedItemContentType(
    private val items: List<ShopDepartment>,
    private val contentType: (ShopDepartment) -> Any?
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
