/*
 * Wraps a receipt payment-data row view so RecyclerView can recycle it, and declares no binding of
 * its own.
 */
package br.com.garrora.customer.features.marketplace.checkout.receipt.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ReceiptPaymentDataViewHolder extends RecyclerView.ViewHolder {

    public ReceiptPaymentDataViewHolder(View itemView) {
        super(itemView);
    }
}
