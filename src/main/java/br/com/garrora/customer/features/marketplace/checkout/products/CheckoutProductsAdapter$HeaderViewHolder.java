package br.com.garrora.customer.features.marketplace.checkout.products;

import android.view.View;

/**
 * Classe responsável pela exibição do cabeçalho da lista de produtos do carrinho.
 */
public final class CheckoutProductsAdapter$HeaderViewHolder extends CheckoutProductsAdapter$ViewHolder {

    /**
     * Adds nothing to the base holder. The view is kept by the parent class.
     */
    public CheckoutProductsAdapter$HeaderViewHolder(View view) {
        super(view);
    }
}
