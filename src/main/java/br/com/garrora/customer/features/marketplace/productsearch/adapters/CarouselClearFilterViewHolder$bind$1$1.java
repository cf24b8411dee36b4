package br.com.garrora.customer.features.marketplace.productsearch.adapters;

import android.view.View;

import br.com.garrora.customer.utils.OnSingleClickListener;

public final class CarouselClearFilterViewHolder$bind$1$1 extends OnSingleClickListener {
  public final View view;
  public final CarouselClearFilterViewHolder holder;
  public final int position;

  public CarouselClearFilterViewHolder$bind$1$1(View view, CarouselClearFilterViewHolder holder, int position) {
    this.view = view;
    this.holder = holder;
    this.position = position;
  }

  @Override
  public void onSingleClick() {
    // The state is read on click, not at bind, so it follows the latest bind of this row.
    if (view.isSelected()) {
      holder.onItemClickListener.invoke(position);
    }
  }
}
