package br.com.garrora.customer.features.marketplace.productsearch.adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The last carousel item. A click passes its own position to the same listener the filter chips
 * use.
 */
public final class CarouselClearFilterViewHolder extends ViewHolder {
  public final View view;
  public final Function1 onItemClickListener;

  public CarouselClearFilterViewHolder(View view, Function1 onItemClickListener) {
    super(view);
    Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
    this.view = view;
    this.onItemClickListener = onItemClickListener;
  }

  @Override
  public void bind(String text, int position, ArrayList selectedPositions, ArrayList filterItems) {
    Intrinsics.checkNotNullParameter(selectedPositions, "selectedPositions");
    Intrinsics.checkNotNullParameter(filterItems, "filterItems");
    View view = this.view;
    // the clear button is only active while some filter is selected
    view.setSelected(!selectedPositions.isEmpty());
    // The listener checks the selected state at click time, so taps while nothing is selected do
    // nothing.
    CarouselClearFilterViewHolder$bind$1$1 clickListener = new CarouselClearFilterViewHolder$bind$1$1(view, this, position);
    view.setOnClickListener(clickListener);
  }
}
