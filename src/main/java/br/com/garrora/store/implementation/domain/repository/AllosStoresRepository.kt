/*
 * Suspending data source for the store feature. It supplies the filter list, the catalog for a
 * data-layer AllosSelectedFiltersModel rather than the domain one, and one store's details by id.
 */
package br.com.garrora.store.implementation.domain.repository

import br.com.garrora.store.implementation.data.model.AllosSelectedFiltersModel
import br.com.garrora.store.implementation.domain.model.AllosFilter
import br.com.garrora.store.implementation.domain.model.AllosStoreCatalogDomain
import br.com.garrora.store.implementation.domain.model.AllosStoreDetailsDomain

interface AllosStoresRepository {
    suspend fun getFilters(): List<AllosFilter>
    suspend fun getStoreCatalog(selectedFilters: AllosSelectedFiltersModel): AllosStoreCatalogDomain
    suspend fun getStoreDetails(storeId: String): AllosStoreDetailsDomain
}
