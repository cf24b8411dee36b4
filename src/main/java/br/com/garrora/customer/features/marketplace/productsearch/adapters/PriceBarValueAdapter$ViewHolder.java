package br.com.garrora.customer.features.marketplace.productsearch.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder. The adapter looks up tvLabel on itemView at every bind.
 */
public final class PriceBarValueAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public PriceBarValueAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
