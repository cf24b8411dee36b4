/*
 * Common base for all-filters section holders, letting one adapter return sort, price and value
 * holders.
 */
package br.com.garrora.customer.features.marketplace.productsearch.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AllFiltersViewHolder extends RecyclerView.ViewHolder {
  public AllFiltersViewHolder(View itemView) {
    super(itemView);
  }
}
