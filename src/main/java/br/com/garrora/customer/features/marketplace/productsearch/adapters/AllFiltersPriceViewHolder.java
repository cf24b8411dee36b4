/*
 * Holds the price section's root view so the adapter can find its title, label list and range bar.
 */
package br.com.garrora.customer.features.marketplace.productsearch.adapters;

import android.view.View;

public final class AllFiltersPriceViewHolder extends AllFiltersViewHolder {
  public final View view;

  public AllFiltersPriceViewHolder(View itemView) {
    super(itemView);
    this.view = itemView;
  }
}
