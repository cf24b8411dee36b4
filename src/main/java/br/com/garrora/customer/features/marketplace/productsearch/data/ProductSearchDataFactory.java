/*
 * Supplies the paging library with product search results. The constructor builds one
 * ProductSearchDataSource from the repository, term, category, store, seller, filter params and
 * mall id. create hands back that same instance on every call.
 */
package br.com.garrora.customer.features.marketplace.productsearch.data;

import br.com.garrora.customer.features.marketplace.data.ProductRepository;
import br.com.garrora.customer.model.marketplace.productsearch.ProductFilterParams;

import androidx.paging.DataSource;

import br.com.garrora.customer.model.marketplace.ProductSearchListItem;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSearchDataFactory extends DataSource.Factory<Integer, ProductSearchListItem> {
    public final ProductSearchDataSource productSearchDataSource;

    public ProductSearchDataFactory(ProductRepository repository, String term, String category, String store, String seller, ProductFilterParams params, Integer mallId) {
        // Only the repository is checked; the other arguments reach the data source as given, null
        // included.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.productSearchDataSource = new ProductSearchDataSource(repository, term, category, store, seller, params, mallId);
    }

    @Override
    public DataSource<Integer, ProductSearchListItem> create() {
        return productSearchDataSource;
    }
}
