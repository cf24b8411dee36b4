/*
 * Holds the order API client, fixed once by its constructor.
 */
package br.com.garrora.customer.features.marketplace.data;

import br.com.garrora.customer.api.OrderApi;

public final class OrderRepository {
    public final OrderApi api;

    public OrderRepository(OrderApi api) {
        this.api = api;
    }
}
