/*
 * Maps a lazy-list index to a content type by passing the shop at that index to contentType.
 */
package br.com.garrora.customer.features.marketplace.store

import br.com.garrora.customer.model.marketplace.Shop

private class ItemsByIndex(
    private val items: List<Shop>,
    private val contentType: (Any?) -> Any?,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // The index must be in the range of items; an index outside it throws.
        return contentType(items[index])
    }
}
