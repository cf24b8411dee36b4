/*
 * Gives the base selection adapter its three hooks for the size filter: a tracker ID, a row layout
 * and a row holder.
 */
package br.com.garrora.customer.features.marketplace.productsearch.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.features.marketplace.common.BaseValueSelectionAdapter;
import br.com.garrora.customer.features.marketplace.orderrating.OrderRatingReasonsAdapter;
import br.com.garrora.customer.moocaplaza.R;

/**
 * Size filter list using item_search_size_filter. Its rows reuse
 * OrderRatingReasonsAdapter.ViewHolder with null as the second argument.
 */
public final class SizeFilterAdapter extends BaseValueSelectionAdapter {

    @Override
    public final String getTrackerSelectionID() {
        // This ID differs from the color and store filter IDs, which use their own strings.
        return "size-filter-selection";
    }

    @Override
    public final RecyclerView.ViewHolder getViewHolder(View view) {
        return new OrderRatingReasonsAdapter.ViewHolder(view, (Object) null);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.item_search_size_filter;
    }

    public SizeFilterAdapter() {
    }
}
