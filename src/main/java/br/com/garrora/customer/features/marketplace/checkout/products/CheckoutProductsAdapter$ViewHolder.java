package br.com.garrora.customer.features.marketplace.checkout.products;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Classe responsável pela exibição de um elemento na lista de produtos do carrinho.
 */
public abstract class CheckoutProductsAdapter$ViewHolder extends RecyclerView.ViewHolder {

    public final View view;

    /**
     * The view field is the same view passed to super as itemView.
     */
    public CheckoutProductsAdapter$ViewHolder(View view) {
        super(view);
        this.view = view;
    }
}
