package br.com.garrora.customer.features.marketplace.productsearch.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the row view so the adapter can find orderRadioButton on each bind.
 */
public final class SortFilterAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public final View view;

    public SortFilterAdapter$ViewHolder(View itemView) {
        super(itemView);
        this.view = itemView;
    }
}
