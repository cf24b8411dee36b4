/*
 * Shows the values of one filter, choosing a color layout or a default layout from the filter type
 * it was built with. Every position shares one view type, filterType minus one, and each holder's
 * bind receives the item together with the click callback passed in at construction.
 */
package br.com.garrora.customer.features.marketplace.productdetails.adapter;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.features.marketplace.productdetails.item.FilterValueItem;
import br.com.garrora.customer.features.marketplace.productdetails.viewholder.FilterValueColorViewHolder;
import br.com.garrora.customer.features.marketplace.productdetails.viewholder.FilterValueDefaultViewHolder;
import br.com.garrora.customer.features.marketplace.productdetails.viewholder.FilterValueViewHolder;
import br.com.garrora.customer.moocaplaza.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterValueAdapter extends RecyclerView.Adapter {
    public final int filterType;
    /**
     * FilterAdapter writes this list directly, clearing and refilling it. Elements must be
     * FilterValueItem, since onBindViewHolder casts them.
     */
    public final ArrayList items = new ArrayList();
    public final Function1<FilterValueItem, Unit> onItemClickListener;

    public FilterValueAdapter(int filterType, Function1<FilterValueItem, Unit> onItemClickListener) {
        // A filterType of 0 becomes null here and fails the check, so only nonzero types can build
        // an adapter.
        Intrinsics.checkNotNullParameter(filterType == 0 ? null : Integer.valueOf(filterType), "filterType");
        this.filterType = filterType;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Example: type 2 gives view type 1 and the color layout, while type 1 gives 0 and the
        // default layout.
        return (this.filterType - 1);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FilterValueViewHolder filterValueViewHolder = (FilterValueViewHolder) viewHolder;
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        filterValueViewHolder.bind((FilterValueItem) item, this.onItemClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // The view type is the filter type's ordinal; 1 selects the color layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_color_filter, recyclerView, false);
            return new FilterValueColorViewHolder(view);
        }
        // Any view type other than 1, including negative ones, falls back to the default layout.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_filter_value, recyclerView, false);
        return new FilterValueDefaultViewHolder(view);
    }
}
