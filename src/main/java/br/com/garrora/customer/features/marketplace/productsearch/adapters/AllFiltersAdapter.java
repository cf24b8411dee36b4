/*
 * Lays out one section per FilterType in itemList, using the enum ordinal as view type to pick a
 * holder. SORT gets a vertical list of sort options, PRICE gets a range bar with a label list
 * restored from its saved range, and COLOR, CATEGORY, SIZE and STORE get a generic value section
 * bound to their own adapter. The caller must set each section adapter before that section binds,
 * or binding throws. A change in any value section reports the total selected count across those
 * four adapters through the constructor's listener.
 */
package br.com.garrora.customer.features.marketplace.productsearch.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.features.marketplace.productsearch.FilterType;
import br.com.garrora.customer.moocaplaza.R;

import com.appyvet.rangebar.RangeBar;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import br.com.garrora.customer.features.marketplace.common.BaseValueSelectionAdapter;

public final class AllFiltersAdapter extends RecyclerView.Adapter<AllFiltersViewHolder> {
  /**
   * Receives the total number of values selected across the color, category, size and store
   * sections each time one of them changes.
   */
  public final Function1 onSelectionChangedListener;
  /**
   * Sections to show, in display order; the caller fills it and notifies the adapter.
   */
  public List<FilterType> itemList;
  /**
   * Set by the caller before binding; a section whose adapter is still null throws
   * UninitializedPropertyAccessException when it binds.
   */
  public SortFilterAdapter sortFilterAdapter;
  public StoreFilterAdapter storeFilterAdapter;
  public CategoryFilterAdapter categoryFilterAdapter;
  public ColorFilterAdapter colorFilterAdapter;
  public PriceBarValueAdapter priceBarValueAdapter;
  public SizeFilterAdapter sizeFilterAdapter;

  public AllFiltersAdapter(Function1<Integer, kotlin.Unit> onSelectionChangedListener) {
    super();
    this.onSelectionChangedListener = onSelectionChangedListener;
    itemList = new ArrayList<>();
  }

  @Override
  public int getItemCount() {
    return itemList.size();
  }

  @Override
  public int getItemViewType(int position) {
    // SORT maps to 1 and PRICE to 5 in onCreateViewHolder; every other type, including ALL_FILTERS
    // or CLEAR if listed, gets the generic value layout.
    return itemList.get(position).ordinal();
  }

  @Override
  public void onBindViewHolder(AllFiltersViewHolder holder, int position) {
    // Each section's change reports the count of values selected over all value sections.
    Function0<kotlin.Unit> onSelectionChangedListener = () -> {
      this.onSelectionChangedListener.invoke(selectedValuesCount());
      return kotlin.Unit.INSTANCE;
    };
    FilterType filterType = itemList.get(position);
    // ALL_FILTERS and CLEAR have no case here, so such rows are left as inflated with nothing
    // bound.
    switch (filterType) {
    case COLOR:
      AllFiltersValueViewHolder colorHolder = (AllFiltersValueViewHolder) holder;
      ColorFilterAdapter colorAdapter = colorFilterAdapter;
      if (colorAdapter == null) {
        // Throws before the cast holder is used when the caller never set this section's adapter.
        Intrinsics.throwUninitializedPropertyAccessException("colorFilterAdapter");
        throw null;
      }
      colorHolder.bind(filterType, colorAdapter, onSelectionChangedListener);
      return;
    case CATEGORY:
      AllFiltersValueViewHolder categoryHolder = (AllFiltersValueViewHolder) holder;
      CategoryFilterAdapter categoryAdapter = categoryFilterAdapter;
      if (categoryAdapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("categoryFilterAdapter");
        throw null;
      }
      categoryHolder.bind(filterType, categoryAdapter, onSelectionChangedListener);
      return;
    case PRICE:
      AllFiltersPriceViewHolder priceHolder = (AllFiltersPriceViewHolder) holder;
      PriceBarValueAdapter priceAdapter = priceBarValueAdapter;
      if (priceAdapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("priceBarValueAdapter");
        throw null;
      }
      View priceView = priceHolder.view;
      ((AppCompatTextView) priceView.findViewById(R.id.priceSectionTitle)).setText("Preço");
      ((RecyclerView) priceView.findViewById(R.id.rvRangeBarLabels)).setAdapter(priceAdapter);
      // The price adapter's savedIndexes must be set before this section binds, otherwise binding
      // throws.
      Pair savedIndexes = priceAdapter.savedIndexes;
      if (savedIndexes == null) {
        Intrinsics.throwUninitializedPropertyAccessException("savedIndexes");
        throw null;
      }
      // restore the last saved range before attaching the bar
      priceAdapter.selectedIndexes = savedIndexes;
      // The label list is refreshed for the restored selection before the range bar is handed to
      // the adapter.
      priceAdapter.notifyDataSetChanged();
      RangeBar rangeBar = (RangeBar) priceView.findViewById(R.id.rangeBar);
      // Fails at once if the price layout has no rangeBar view.
      Intrinsics.checkNotNullExpressionValue(rangeBar, "this");
      priceAdapter.setRangeBar(rangeBar);
      return;
    case SORT:
      AllFiltersSortViewHolder sortHolder = (AllFiltersSortViewHolder) holder;
      SortFilterAdapter sortAdapter = sortFilterAdapter;
      if (sortAdapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("sortFilterAdapter");
        throw null;
      }
      ((AppCompatTextView) sortHolder.view.findViewById(R.id.sectionTitle)).setText("Ordenação");
      RecyclerView rvFilterValues = (RecyclerView) sortHolder.view.findViewById(R.id.rvFilterValues);
      rvFilterValues.getContext();
      // Orientation 1 is vertical and false means not reversed; the layout manager is replaced on
      // every bind.
      rvFilterValues.setLayoutManager(new LinearLayoutManager(rvFilterValues.getContext(), 1, false));
      rvFilterValues.setAdapter(sortAdapter);
      sortAdapter.onShowFilter();
      return;
    case SIZE:
      AllFiltersValueViewHolder sizeHolder = (AllFiltersValueViewHolder) holder;
      SizeFilterAdapter sizeAdapter = sizeFilterAdapter;
      if (sizeAdapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("sizeFilterAdapter");
        throw null;
      }
      sizeHolder.bind(filterType, sizeAdapter, onSelectionChangedListener);
      return;
    case STORE:
      AllFiltersValueViewHolder storeHolder = (AllFiltersValueViewHolder) holder;
      StoreFilterAdapter storeAdapter = storeFilterAdapter;
      if (storeAdapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("storeFilterAdapter");
        throw null;
      }
      storeHolder.bind(filterType, storeAdapter, onSelectionChangedListener);
      return;
    }
  }

  @NonNull
  @Override
  public AllFiltersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    AllFiltersViewHolder viewHolder;
    View view;
    // 1 is SORT's ordinal and 5 is PRICE's; the sort section reuses the base value layout but with
    // its own holder type.
    if (viewType == 1) {
      view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.fragment_all_filters_base_value, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   \u2026ase_value, parent, false)");
      viewHolder = new AllFiltersSortViewHolder(view);
    } else if (viewType == 5) {
      view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.fragment_all_filters_price_value, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   \u2026ice_value, parent, false)");
      viewHolder = new AllFiltersPriceViewHolder(view);
    } else {
      view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.fragment_all_filters_base_value, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   \u2026ase_value, parent, false)");
      viewHolder = new AllFiltersValueViewHolder(view);
    }
    return viewHolder;
  }

  /**
   * Adds the second component of getSelection() from each value adapter, skipping unset ones; sort
   * and price are not counted. If color reports 2 and size reports 1 with the others null, the
   * result is 3.
   */
  private int selectedValuesCount() {
    int count = 0;
    for (BaseValueSelectionAdapter adapter : new BaseValueSelectionAdapter[]{colorFilterAdapter, categoryFilterAdapter, sizeFilterAdapter, storeFilterAdapter}) {
      if (adapter != null) {
        count += adapter.getSelection().getSecond();
      }
    }
    return count;
  }
}
