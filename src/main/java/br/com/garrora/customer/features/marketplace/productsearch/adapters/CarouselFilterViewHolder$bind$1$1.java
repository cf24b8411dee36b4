package br.com.garrora.customer.features.marketplace.productsearch.adapters;

import br.com.garrora.customer.utils.OnSingleClickListener;

public final class CarouselFilterViewHolder$bind$1$1 extends OnSingleClickListener {
  public final CarouselFilterViewHolder holder;
  public final int position;

  public CarouselFilterViewHolder$bind$1$1(CarouselFilterViewHolder holder, int position) {
    this.holder = holder;
    this.position = position;
  }

  @Override
  public void onSingleClick() {
    // Forwards the bound position with no state check, unlike the clear button.
    holder.onItemClickListener.invoke(position);
  }
}
