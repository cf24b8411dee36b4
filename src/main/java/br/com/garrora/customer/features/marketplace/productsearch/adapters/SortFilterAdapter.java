/*
 * Shows the sort options as radio buttons, with the checked state kept in each OrderTypes item's
 * orderSelected flag. Three indexes into itemList drive it. defaultIndex marks the default option,
 * savedIndex the choice restored when the filter is shown, and selectedIndex the option the user
 * last clicked. onShowFilter rolls the flags back to savedIndex, clicks move only selectedIndex,
 * and clearSelection sets both saved and selected back to the default.
 */
package br.com.garrora.customer.features.marketplace.productsearch.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.model.marketplace.OrderTypes;
import br.com.garrora.customer.moocaplaza.R;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SortFilterAdapter extends RecyclerView.Adapter {
    public List itemList;
    public int savedIndex;
    public int selectedIndex;
    public int defaultIndex;

    public final void clearSelection() {
        int defaultIndex = this.defaultIndex;
        // When the default is already selected, nothing changes on screen. Otherwise, with default
        // 0 and selected 3, row 0 is flagged, row 3 is unflagged, and only those two rows are
        // redrawn.
        if (defaultIndex != this.selectedIndex) {
            ((OrderTypes) this.itemList.get(defaultIndex)).setOrderSelected(true);
            ((OrderTypes) this.itemList.get(this.selectedIndex)).setOrderSelected(false);
            this.notifyItemChanged(this.defaultIndex);
            this.notifyItemChanged(this.selectedIndex);
        }

        this.savedIndex = defaultIndex = this.defaultIndex;
        this.selectedIndex = defaultIndex;
    }

    @Override
    public final int getItemCount() {
        return this.itemList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        OrderTypes orderType = (OrderTypes) this.itemList.get(position);
        // A new callback is made on each bind and captures this row's item, so a click flags the
        // item that was shown at bind time.
        Function1 onOrderClick = new Function1() {
            @Override
            public Object invoke(Object selected) {
                OrderTypes selectedType = (OrderTypes) selected;
                ((OrderTypes) SortFilterAdapter.this.itemList.get(SortFilterAdapter.this.selectedIndex)).setOrderSelected(false);
                selectedType.setOrderSelected(true);
                // indexOf finds the first element equal to the clicked item. The full rebind then
                // redraws every radio button from its flag.
                SortFilterAdapter.this.selectedIndex = SortFilterAdapter.this.itemList.indexOf(selectedType);
                SortFilterAdapter.this.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
        };

        RadioButton button = viewHolder.view.findViewById(R.id.orderRadioButton);
        button.setChecked(orderType.getOrderSelected());
        button.setSelected(orderType.getOrderSelected());
        // The default order type is shown as the relevance option.
        button.setText(Objects.equals(orderType.getOrderLabel(), "Ordena\u00e7\u00e3o")
                ? "Relev\u00e2ncia (Padr\u00e3o)" : orderType.getOrderLabel());
        button.setOnClickListener(v -> onOrderClick.invoke(orderType));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_search_sort_filter, parent, false);
        return new ViewHolder(itemView);
    }

    public final void onShowFilter() {
        Iterator iterator = this.itemList.iterator();

        while (iterator.hasNext()) {
            OrderTypes orderType = (OrderTypes) iterator.next();
            // All flags are cleared first so that exactly one option is flagged afterwards. This
            // drops any click made since the saved choice was set.
            orderType.setOrderSelected(false);
        }

        ((OrderTypes) this.itemList.get(this.savedIndex)).setOrderSelected(true);

        this.selectedIndex = this.savedIndex;
        this.notifyDataSetChanged();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final View view;

        public ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
        }
    }
}
