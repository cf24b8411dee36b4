/*
 * Carries a receipt totals row view for RecyclerView, with no state or behavior beyond its
 * superclass.
 */
package br.com.garrora.customer.features.marketplace.checkout.receipt.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ReceiptTotalizeViewHolder extends RecyclerView.ViewHolder {

    public ReceiptTotalizeViewHolder(View itemView) {
        super(itemView);
    }

}
