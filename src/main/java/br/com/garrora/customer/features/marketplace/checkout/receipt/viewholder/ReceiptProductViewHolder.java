/*
 * Plain ViewHolder for a receipt product row that only passes the inflated view to its superclass.
 */
package br.com.garrora.customer.features.marketplace.checkout.receipt.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ReceiptProductViewHolder extends RecyclerView.ViewHolder {

    public ReceiptProductViewHolder(View itemView) {
        super(itemView);
    }

}
