/*
 * Holds the sort section's root view so the adapter can set its title and value list.
 */
package br.com.garrora.customer.features.marketplace.productsearch.adapters;

import android.view.View;

public final class AllFiltersSortViewHolder extends AllFiltersViewHolder {
  public final View view;

  public AllFiltersSortViewHolder(View itemView) {
    super(itemView);
    this.view = itemView;
  }
}
