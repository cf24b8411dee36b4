/*
 * Binds one chip of the filter carousel: sets its label and icon, marks it selected when its
 * position is in the shared selection list, and attaches a single-click listener that passes the
 * position to the adapter's listener.
 */
package br.com.garrora.customer.features.marketplace.productsearch.adapters;

import androidx.core.content.ContextCompat;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import br.com.garrora.customer.moocaplaza.R;
import br.com.garrora.customer.utils.OnSingleClickListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class CarouselFilterViewHolder extends ViewHolder {
  public final View view;
  public final Function1 onItemClickListener;

  public CarouselFilterViewHolder(View view, Function1 onItemClickListener) {
    super(view);
    Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
    this.view = view;
    this.onItemClickListener = onItemClickListener;
  }

  @Override
  public void bind(String text, int position, ArrayList selectedPositions, ArrayList filterItems) {
    Intrinsics.checkNotNullParameter(selectedPositions, "selectedPositions");
    Intrinsics.checkNotNullParameter(filterItems, "filterItems");
    final View view = this.view;
    // The chip titled "Ordenação" is never shown selected even when its position is in the list;
    // the chip titled "Filtros" gets the all-filters icon and every other chip the arrow-down
    // icon.
    view.setSelected(selectedPositions.contains(position) && !Intrinsics.areEqual(text, "Ordenação"));
    ((AppCompatTextView) view.findViewById(R.id.itemFilterText)).setText(text);
    ((AppCompatImageView) view.findViewById(R.id.itemFilterIcon)).setImageDrawable(ContextCompat.getDrawable(view.getContext(), Intrinsics.areEqual(text, "Filtros") ? R.drawable.ic_all_filters : R.drawable.ic_arrow_down_2));
    // A new listener per bind captures the current position, so recycled views report the row they
    // now show.
    FilterClickListener clickListener = new FilterClickListener(this, position);
    view.setOnClickListener(clickListener);
  }

  public static final class FilterClickListener extends OnSingleClickListener {
    public final CarouselFilterViewHolder holder;
    public final int position;

    public FilterClickListener(CarouselFilterViewHolder holder, int position) {
      this.holder = holder;
      this.position = position;
    }

    @Override
    public void onSingleClick() {
      holder.onItemClickListener.invoke(position);
    }
  }
}
