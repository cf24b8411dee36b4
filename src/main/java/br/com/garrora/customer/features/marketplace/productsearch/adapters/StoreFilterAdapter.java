package br.com.garrora.customer.features.marketplace.productsearch.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.features.marketplace.common.BaseValueSelectionAdapter;
import br.com.garrora.customer.features.marketplace.orderrating.OrderRatingReasonsAdapter;
import br.com.garrora.customer.moocaplaza.R;

/**
 * Store filter list using item_search_value_filter. Like the size filter, its rows reuse
 * OrderRatingReasonsAdapter.ViewHolder with null as the second argument.
 */
public final class StoreFilterAdapter extends BaseValueSelectionAdapter {

    @Override
    public final String getTrackerSelectionID() {
        // Tracker key for store selections, kept apart from the color and size keys.
        return "store-filter-selection";
    }

    @Override
    public final RecyclerView.ViewHolder getViewHolder(View view) {
        return new OrderRatingReasonsAdapter.ViewHolder(view, null);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.item_search_value_filter;
    }

    public StoreFilterAdapter() {
    }
}
