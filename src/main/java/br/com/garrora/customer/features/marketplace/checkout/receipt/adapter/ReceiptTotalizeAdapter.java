/*
 * Lists the receipt's total lines. Each row shows a Totalize item's name as the label and its
 * price text as given, inflated from item_totalize_receipt.
 */
package br.com.garrora.customer.features.marketplace.checkout.receipt.adapter;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.features.marketplace.checkout.receipt.viewholder.ReceiptTotalizeViewHolder;
import br.com.garrora.customer.model.marketplace.receipt.entity.Totalize;
import br.com.garrora.customer.moocaplaza.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ReceiptTotalizeAdapter extends RecyclerView.Adapter {
    /**
     * No constructor or initializer sets this list, so it must be assigned before the adapter is
     * attached.
     */
    public ArrayList<Totalize> totalizeList;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ReceiptTotalizeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_totalize_receipt, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerView.ViewHolder viewHolder = (ReceiptTotalizeViewHolder) holder;
        Object element = this.totalizeList.get(position);
        // Rejects a null entry at this position before any text is bound.
        Intrinsics.checkNotNullExpressionValue(element, "totalizeList[position]");
        Totalize item = (Totalize) element;
        View view = viewHolder.itemView;
        ((TextView) view.findViewById(R.id.tvTotalizeLabel)).setText((CharSequence) item.getName());
        ((TextView) view.findViewById(R.id.tvTotalizeValue)).setText((CharSequence) item.getPrice());
    }

    @Override
    public final int getItemCount() {
        // The row count follows the list's current size, so the list must be updated before the
        // adapter is notified of changes.
        return this.totalizeList.size();
    }
}
