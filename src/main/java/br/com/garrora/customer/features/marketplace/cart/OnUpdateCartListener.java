package br.com.garrora.customer.features.marketplace.cart;

import br.com.garrora.customer.model.marketplace.cart.Cart;

/**
 * Listener responsável por notificar os elementos quando o carrinho é atualizado.
 */
public interface OnUpdateCartListener {
    /**
     * Receives the cart as it stands after the update.
     */
    void onUpdateCartSuccess(Cart cart);
}
