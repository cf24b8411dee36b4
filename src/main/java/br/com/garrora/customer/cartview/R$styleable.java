/*
 * Holds the two-entry attribute id array for the custom_cart_view styleable.
 */
package br.com.garrora.customer.cartview;

public abstract class R$styleable {
    public static final int[] custom_cart_view = new int[] {2130968671, 2130968746};
}
