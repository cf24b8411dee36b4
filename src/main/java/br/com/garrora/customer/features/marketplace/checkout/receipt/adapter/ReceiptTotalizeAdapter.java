package br.com.garrora.customer.features.marketplace.checkout.receipt.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView$Adapter;
import androidx.recyclerview.widget.RecyclerView$ViewHolder;
import androidx.work.Worker$1$$ExternalSyntheticOutline0;

import br.com.garrora.customer.features.marketplace.checkout.receipt.viewholder.ReceiptTotalizeViewHolder;
import br.com.garrora.customer.model.marketplace.receipt.entity.Totalize;
import br.com.garrora.customer.moocaplaza.R;

import io.grpc.Deadline$1;

import java.util.ArrayList;

public final class ReceiptTotalizeAdapter extends RecyclerView$Adapter {
    /**
     * Must be assigned before the adapter is attached, because getItemCount reads its size.
     */
    public ArrayList totalizeList;

    @Override
    public final RecyclerView$ViewHolder onCreateViewHolder(RecyclerView parent, int i) {
        Deadline$1.checkNotNullParameter(parent, "parent");
        return new ReceiptTotalizeViewHolder(Worker$1$$ExternalSyntheticOutline0.m(parent,
                R.layout.item_totalize_receipt, parent, false,
                "from(parent.context)\n   \u2026e_receipt, parent, false)"));
    }

    @Override
    public final void onBindViewHolder(RecyclerView$ViewHolder holder, int position) {
        RecyclerView$ViewHolder viewHolder = (ReceiptTotalizeViewHolder) holder;
        // position must lie within totalizeList, or get throws IndexOutOfBoundsException.
        Object element = this.totalizeList.get(position);
        Deadline$1.checkNotNullExpressionValue(element, "totalizeList[position]");
        Totalize item = (Totalize) element;
        View view = viewHolder.itemView;
        ((TextView) view.findViewById(R.id.tvTotalizeLabel)).setText((CharSequence) item.getName());
        ((TextView) view.findViewById(R.id.tvTotalizeValue)).setText((CharSequence) item.getPrice());
    }

    @Override
    public final int getItemCount() {
        return this.totalizeList.size();
    }
}
