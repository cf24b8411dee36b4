/*
 * Binds a list of filters, each with a title and a nested list of values, and turns a tap on a
 * value into a list of attributes for the listener. Every bind builds a fresh FilterValueAdapter
 * and layout manager for the row's inner RecyclerView and copies that filter's values into it. The
 * click handler closes over the bound FilterItem and the shared items list, so selection state
 * lives in the FilterValueItem objects themselves.
 */
package br.com.garrora.customer.features.marketplace.productdetails.adapter;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.features.marketplace.productdetails.item.FilterItem;
import br.com.garrora.customer.features.marketplace.productdetails.item.FilterValueItem;
import br.com.garrora.customer.model.marketplace.productdetails.Attribute;
import br.com.garrora.customer.features.marketplace.productdetails.viewholder.FilterViewHolder;
import br.com.garrora.customer.moocaplaza.R;

import com.google.android.flexbox.FlexboxLayoutManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    /**
     * Optional: when null, taps still update the selection flags but nothing is notified.
     */
    public Function1<List<Attribute>, Unit> onItemClickListener;

    public FilterAdapter() {
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecyclerView.LayoutManager layoutManager;
        FilterViewHolder filterViewHolder = (FilterViewHolder) viewHolder;
        Object element = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(element, "items[position]");
        FilterItem filterItem = (FilterItem) element;
        int type = filterItem.type;
        FilterValueAdapter filterValueAdapter = new FilterValueAdapter(type, (FilterValueItem filterValue) -> {
            // Only the tapped value stays selected in its filter.
            int selectedIndex = filterItem.filterValues.indexOf(filterValue);
            for (int index = 0; index < filterItem.filterValues.size(); index++) {
                filterItem.filterValues.get(index).isSelected = index == selectedIndex;
            }
            // Attributes of the clicked filter and every filter before it
            ArrayList<Attribute> attributes = new ArrayList<>();
            // Example: with Color and Size filters where Blue is selected, a tap on M in Size
            // sends [Color=Blue, Size=M], while a tap on a color sends only the Color attribute.
            int itemIndex = items.indexOf(filterItem);
            for (int index = 0; index <= itemIndex; index++) {
                FilterItem item = (FilterItem) items.get(index);
                // A filter with no selected value still contributes an attribute, with an empty
                // string as its value.
                String value = "";
                for (FilterValueItem itemValue : item.filterValues) {
                    if (itemValue.isSelected) {
                        value = itemValue.value;
                        break;
                    }
                }
                attributes.add(new Attribute(item.name, value));
            }
            if (onItemClickListener != null) {
                onItemClickListener.invoke(attributes);
            }
            return Unit.INSTANCE;
        });
        View view = filterViewHolder.itemView;
        ((AppCompatTextView) view.findViewById(R.id.tvFilterTitle)).setText(filterItem.name);
        ((RecyclerView) view.findViewById(R.id.rvFilterValues)).setAdapter(filterValueAdapter);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvFilterValues);
        // Type 1 lays values out in a wrapping row flow (direction 0 is row), type 2 in a
        // two-column grid, and any other type throws. Type 0 already fails earlier, in the
        // FilterValueAdapter constructor.
        int ordinal = (type - 1);
        if (ordinal != 0) {
            if (ordinal == 1) {
                view.getContext();
                layoutManager = new GridLayoutManager(view.getContext(), 2);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            layoutManager = new FlexboxLayoutManager(view.getContext(), 0);
        }
        recyclerView.setLayoutManager(layoutManager);
        List filterValues = filterItem.filterValues;
        Intrinsics.checkNotNullParameter(filterValues, "items");
        // The inner list is cleared and refilled with the same FilterValueItem objects, so the
        // selection flags written by the click handler are shared with this filter's data.
        ArrayList valueItems = filterValueAdapter.items;
        valueItems.clear();
        valueItems.addAll(filterValues);
        filterValueAdapter.notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_filter, recyclerView, false);
        return new FilterViewHolder(view);
    }
}
