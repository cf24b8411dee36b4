package br.com.garrora.customer.features.marketplace.cart;

/**
 * Listener responsável por notificar os elementos quando a quantidade de um item é alterada dentro de um carrinho.
 */
public interface ChangeItemQuantityListener {
}
