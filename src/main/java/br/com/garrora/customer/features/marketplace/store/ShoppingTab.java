/*
 * Abstract base with no members beyond a public constant set to 8.
 */
package br.com.garrora.customer.features.marketplace.store;

public abstract class ShoppingTab {
    public static final int $stable = 8;
}
