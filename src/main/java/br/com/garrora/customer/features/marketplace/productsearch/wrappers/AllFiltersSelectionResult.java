/*
 * Carries the choices from a filter selection: the filter type plus optional sort, price and value
 * selections, where the constructor's mask can null out any of the last three.
 */
package br.com.garrora.customer.features.marketplace.productsearch.wrappers;

import br.com.garrora.customer.features.marketplace.productsearch.FilterType;
import br.com.garrora.customer.model.marketplace.OrderTypes;

import kotlin.Pair;

public final class AllFiltersSelectionResult {
    public final FilterType filterType;
    public final Pair priceSelection;
    public final OrderTypes sortSelection;
    public final Pair valueSelection;

    // Bits 2, 4 and 8 of the mask reset the sort, price and value selections to null.
    public AllFiltersSelectionResult(FilterType filterType, OrderTypes sortSelection, Pair priceSelection, Pair valueSelection, int defaultsMask) {
        this.filterType = filterType;
        // For example, a mask of 6 gives 6&2=2 and 6&4=4, so sort and price become null, while
        // 6&8=0 keeps the value; filterType is never reset.
        this.sortSelection = (defaultsMask & 2) != 0 ? null : sortSelection;
        this.priceSelection = (defaultsMask & 4) != 0 ? null : priceSelection;
        this.valueSelection = (defaultsMask & 8) != 0 ? null : valueSelection;
    }
}
