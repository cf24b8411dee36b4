/*
 * Reads the cart id that Hawk holds under a fixed key, with no default supplied.
 */
package br.com.garrora.customer.data.source;

import com.orhanobut.hawk.Hawk;

public final class CartLocalStorage {
    public String getCartId() {
        return (String) Hawk.get("CART_ID");
    }
}
