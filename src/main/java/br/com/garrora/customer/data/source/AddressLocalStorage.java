/*
 * Reads and writes the delivery address through Hawk under one fixed key; reading gives null when
 * nothing has been stored.
 */
package br.com.garrora.customer.data.source;

import br.com.garrora.customer.model.marketplace.checkout.Address;

import com.orhanobut.hawk.Hawk;

public final class AddressLocalStorage {
    public Address getDeliveryAddress() {
        return (Address) Hawk.get("DELIVERY_ADDRESS", null);
    }

    public void setDeliveryAddress(Address address) {
        Hawk.put("DELIVERY_ADDRESS", address);
    }
}
