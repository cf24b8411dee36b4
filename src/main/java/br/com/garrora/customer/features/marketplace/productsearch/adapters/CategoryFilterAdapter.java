/*
 * Configures the shared value-selection adapter for the category filter: rows use the search value
 * layout, selection tracking uses its own ID, and each row reuses the order-rating reasons view
 * holder.
 */
package br.com.garrora.customer.features.marketplace.productsearch.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.features.marketplace.common.BaseValueSelectionAdapter;
import br.com.garrora.customer.features.marketplace.orderrating.OrderRatingReasonsAdapter;
import br.com.garrora.customer.moocaplaza.R;

public final class CategoryFilterAdapter extends BaseValueSelectionAdapter {
  @Override
  public int getLayoutResId() {
    return R.layout.item_search_value_filter;
  }

  @Override
  public String getTrackerSelectionID() {
    return "category-filter-selection";
  }

  @Override
  public RecyclerView.ViewHolder getViewHolder(View itemView) {
    return new OrderRatingReasonsAdapter.ViewHolder(itemView, 0);
  }
}
