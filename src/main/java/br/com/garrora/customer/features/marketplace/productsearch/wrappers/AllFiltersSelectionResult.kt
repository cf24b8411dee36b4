package br.com.garrora.customer.features.marketplace.productsearch.wrappers

import br.com.garrora.customer.features.marketplace.productsearch.FilterType
import br.com.garrora.customer.model.marketplace.OrderTypes

/**
 * One filter's pick in the all-filters sheet: the sort order, the price range ("min,max", changed)
 * or the values (joined by ';', count); the others stay null.
 */
class AllFiltersSelectionResult(
    val filterType: FilterType,
    val sortSelection: OrderTypes? = null,
    priceRange: Pair<String, Boolean>? = null,
    category: Pair<String?, Int>? = null
) {
    val priceSelection: Pair<String, Boolean>? = priceRange
    val valueSelection: Pair<String?, Int>? = category
}
