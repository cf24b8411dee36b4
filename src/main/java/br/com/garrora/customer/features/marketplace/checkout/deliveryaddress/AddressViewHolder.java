/*
 * Wraps one address row's view for a RecyclerView. It adds no binding logic of its own.
 */
package br.com.garrora.customer.features.marketplace.checkout.deliveryaddress;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AddressViewHolder extends RecyclerView.ViewHolder {
    public static final int setSelectedAddressListener = 0;
    public AddressViewHolder(View view) {
        super(view);
    }
}
