package br.com.garrora.customer.features.marketplace.checkout.products;

import android.view.View;

/**
 * Classe responsável pela exibição do item de um produto no carrinho.
 */
public final class CheckoutProductsAdapter$CartViewHolder extends CheckoutProductsAdapter$ViewHolder {

    /**
     * Adds nothing to the base holder. The view is kept by the parent class.
     */
    public CheckoutProductsAdapter$CartViewHolder(View view) {
        super(view);
    }
}
