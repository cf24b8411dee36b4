package br.com.garrora.customer.features.marketplace.cart;

/**
 * Listener responsável por notificar os elementos quando um item é adicionado a carrinho.
 */
public interface OnAddCartListener extends OnUpdateCartListener {
}
