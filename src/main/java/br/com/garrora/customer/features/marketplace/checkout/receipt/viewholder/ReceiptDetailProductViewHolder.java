/*
 * Holds one inflated receipt product-detail row for RecyclerView, adding no fields, view lookups
 * or binding beyond the base ViewHolder.
 */
package br.com.garrora.customer.features.marketplace.checkout.receipt.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ReceiptDetailProductViewHolder extends RecyclerView.ViewHolder {

    public ReceiptDetailProductViewHolder(View itemView) {
        super(itemView);
    }

}
