/*
 * Binds the clear-filters button at the end of the filter carousel. The view is marked selected
 * while any carousel position is selected, and its single-click listener passes the button's own
 * position to the shared item listener only while the view is selected.
 */
package br.com.garrora.customer.features.marketplace.productsearch.adapters;

import android.view.View;

import br.com.garrora.customer.utils.OnSingleClickListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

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
    // A new listener per bind captures the current position, which the caller receives to
    // recognise a clear click.
    ClearFilterClickListener clickListener = new ClearFilterClickListener(view, this, position);
    view.setOnClickListener(clickListener);
  }

  /**
   * Reads view.isSelected() at click time, so it follows whatever state the last bind set; a click
   * while nothing is selected does nothing.
   */
  public static final class ClearFilterClickListener extends OnSingleClickListener {
    public final View view;
    public final CarouselClearFilterViewHolder holder;
    public final int position;

    public ClearFilterClickListener(View view, CarouselClearFilterViewHolder holder, int position) {
      this.view = view;
      this.holder = holder;
      this.position = position;
    }

    @Override
    public void onSingleClick() {
      if (view.isSelected()) {
        holder.onItemClickListener.invoke(position);
      }
    }
  }
}
