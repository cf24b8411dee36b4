/*
 * Backs the filter carousel: filterItems holds the labels shown, and the last position is always
 * rendered as the clear-filters button. Selection is a list of positions that selectItem and
 * deselectItem update by finding a FilterType's title in originalItems; holders read that list on
 * bind to mark chips. Clicks on any chip, the clear button included, go to the one listener as a
 * position.
 */
package br.com.garrora.customer.features.marketplace.productsearch.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.features.marketplace.productsearch.FilterType;
import br.com.garrora.customer.moocaplaza.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class CarouselFilterAdapter extends RecyclerView.Adapter<ViewHolder> {
  public final Function1 onItemClickListener;
  /**
   * Lookup list for selectItem and deselectItem; a title's index here is used as its position in
   * filterItems, so both lists must line up for the right chip to highlight.
   */
  public final ArrayList<String> originalItems;
  public final ArrayList<String> filterItems;
  /**
   * Positions of selected chips; selectItem adds each position at most once.
   */
  public final ArrayList<Integer> selectedPositions;

  public CarouselFilterAdapter(Function1<Integer, kotlin.Unit> onItemClickListener) {
    super();
    this.onItemClickListener = onItemClickListener;
    originalItems = new ArrayList<>();
    filterItems = new ArrayList<>();
    selectedPositions = new ArrayList<>();
  }

  public final void deselectItem(FilterType filter) {
    Intrinsics.checkNotNullParameter(filter, "filter");
    int pos = originalItems.indexOf(filter.title);
    if (selectedPositions.contains(pos)) {
      // Integer.valueOf makes remove drop the matching value instead of the element at index pos.
      selectedPositions.remove(Integer.valueOf(pos));
      notifyItemChanged(pos);
      notifyDataSetChanged();
    }
  }

  @Override
  public int getItemCount() {
    return filterItems.size();
  }

  // the last item is the clear-filters button
  @Override
  public int getItemViewType(int position) {
    // With four labels, positions 0 to 2 are chips of type 0 and position 3 is the clear button of
    // type 1.
    return position != filterItems.size() - 1 ? 0 : 1;
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    String text = filterItems.get(position);
    Intrinsics.checkNotNullExpressionValue(text, "filterItems[position]");
    holder.bind(text, position, selectedPositions, filterItems);
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ViewHolder viewHolder;
    View view;
    // Both holder types share this listener, which receives only a position, so the caller tells
    // the clear button apart by position.
    Function1 onItemClickListener = this.onItemClickListener;
    if (viewType == 0) {
      view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_carousel_filter, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf… false,\n                )");
      viewHolder = new CarouselFilterViewHolder(view, onItemClickListener);
    } else {
      view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_carousel_clear_filter, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf… false,\n                )");
      viewHolder = new CarouselClearFilterViewHolder(view, onItemClickListener);
    }
    return viewHolder;
  }

  public final void selectItem(FilterType filter) {
    Intrinsics.checkNotNullParameter(filter, "filter");
    int pos = originalItems.indexOf(filter.title);
    // The contains check keeps repeated selectItem calls from adding the same position twice.
    if (!selectedPositions.contains(pos)) {
      selectedPositions.add(pos);
      notifyItemChanged(pos);
      notifyDataSetChanged();
    }
  }
}
