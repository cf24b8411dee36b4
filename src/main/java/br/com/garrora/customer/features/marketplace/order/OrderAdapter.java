/*
 * A RecyclerView adapter for OrderResponse items that uses each item's status type as its view
 * type. onCreateViewHolder maps type 4 to a section-title row and every other type to an order row
 * that receives both callbacks. onBindViewHolder then calls the shared bind method with the item
 * and its position. itemList starts empty, and the adapter never adds to it itself.
 */
package br.com.garrora.customer.features.marketplace.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.model.marketplace.order.OrderResponse;
import br.com.garrora.customer.moocaplaza.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderAdapter extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Edits to this list are not reported to RecyclerView here, so whoever changes it must also
     * call a notify method.
     */
    public final ArrayList<OrderResponse> itemList;
    public final Function1<? super OrderResponse, Unit> onItemClickListener;
    public final Function2<? super OrderResponse, ? super Integer, Unit> onItemRatingSelected;

    public OrderAdapter(Function1<? super OrderResponse, Unit> onItemClickListener, Function2<? super OrderResponse, ? super Integer, Unit> onItemRatingSelected) {
        this.onItemClickListener = onItemClickListener;
        this.onItemRatingSelected = onItemRatingSelected;
        itemList = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return itemList.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // A section title is therefore an OrderResponse whose status type is 4, so it flows
        // through the same list as real orders.
        return itemList.get(position).getStatus().getType();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(itemList.get(position), position);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // view type 4 is a section title, every other type is an order item
        if(i == 4){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title_order, parent, false);
            return new SectionTitleViewHolder(view);
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_orders, parent, false);
            // The parent handed to onCreateViewHolder is the RecyclerView itself, which is why the
            // cast holds. The holder only uses it for its context.
            return new OrderItemViewHolder(view, (RecyclerView) parent, onItemClickListener, onItemRatingSelected);
        }
    }
}
