/*
 * Holds the product repository passed in at construction and exposes it as a public final field.
 */
package br.com.garrora.customer.features.marketplace.productsearch.data;

import br.com.garrora.customer.features.marketplace.data.ProductRepository;

public final class ProductSearchDataFactoryProvider {
    public final ProductRepository repository;

    public ProductSearchDataFactoryProvider(ProductRepository productRepository) {
        this.repository = productRepository;
    }
}
