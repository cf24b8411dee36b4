package br.com.garrora.customer.features.marketplace.productsearch.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.features.marketplace.common.BaseValueSelectionAdapter;
import br.com.garrora.customer.moocaplaza.R;

/**
 * Color filter list. Rows inflate item_color_filter and bind through
 * ColorFilterAdapter$ViewHolder, and selections are tracked under "color-filter-selection".
 */
public final class ColorFilterAdapter extends BaseValueSelectionAdapter {

    @Override
    public final RecyclerView.ViewHolder getViewHolder(View view) {
        return new ColorFilterAdapter$ViewHolder(view);
    }

    @Override
    public final String getTrackerSelectionID() {
        return "color-filter-selection";
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.item_color_filter;
    }

    public ColorFilterAdapter() {
    }
}
