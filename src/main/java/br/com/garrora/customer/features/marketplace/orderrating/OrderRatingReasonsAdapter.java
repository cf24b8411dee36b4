package br.com.garrora.customer.features.marketplace.orderrating;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.features.marketplace.common.BaseValueSelectionAdapter;
import br.com.garrora.customer.moocaplaza.R;

/**
 * Order rating reasons reuse the search filter item layout. Only the view holder and the tracker
 * selection id belong to this screen.
 */
public final class OrderRatingReasonsAdapter extends BaseValueSelectionAdapter {
    @Override
    public final int getLayoutResId() {
        return R.layout.item_search_value_filter;
    }

    @Override
    public final RecyclerView.ViewHolder getViewHolder(View itemView) {
        // The single-argument constructor gives variant 0, so reasons use the default filter text
        // styles.
        return new OrderRatingReasonsAdapter$ViewHolder(itemView);
    }

    @Override
    public final String getTrackerSelectionID() {
        return "order-rating-selection";
    }
}
