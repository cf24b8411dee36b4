/*
 * Stores the product API client in a final field set at construction.
 */
package br.com.garrora.customer.features.marketplace.data;

import br.com.garrora.customer.api.ProductApi;

public final class ProductRepository {
    public final ProductApi api;

    public ProductRepository(ProductApi api) {
        this.api = api;
    }
}
