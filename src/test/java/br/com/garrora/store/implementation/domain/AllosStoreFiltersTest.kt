package br.com.garrora.store.implementation.domain

import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.store.implementation.data.local.FilterStorage
import br.com.garrora.store.implementation.data.model.AllosSelectedFiltersModel
import br.com.garrora.store.implementation.data.repository.AllosStoresRepositoryImpl
import br.com.garrora.store.implementation.data.service.AllosStoresApi
import br.com.garrora.store.implementation.domain.model.AllosFilterCategory
import br.com.garrora.store.implementation.domain.model.AllosStoreDetailsSocialNetworkTypeDomain
import br.com.garrora.store.implementation.domain.usecase.AllosApplySelectedFiltersUseCaseImpl
import br.com.garrora.store.implementation.domain.usecase.AllosMarkSelectedFiltersUseCaseImpl
import br.com.garrora.testing.AppRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AllosStoreFiltersTest {

    @get:Rule
    val appRule = AppRule()

    private val repository by lazy {
        AllosStoresRepositoryImpl(NetworkConfig.provideApi(appRule.app, AllosStoresApi::class.java), FilterStorage())
    }

    @Test
    fun `the repository maps the backend's filters, catalog and details`() = runBlocking {
        val filters = repository.getFilters()
        assertEquals(listOf(AllosFilterCategory.DEPARTMENTS, AllosFilterCategory.SORT, AllosFilterCategory.RESOURCES), filters.map { it.category })
        // Index 1 is the SORT category, by the order asserted just above.
        assertEquals(listOf("A - Z", "Z - A"), filters[1].options.map { it.label })

        val catalog = repository.getStoreCatalog(AllosSelectedFiltersModel().apply { params = emptyMap() })
        // Leading blanks of a store's name go.
        assertEquals("Aroma Café", catalog.groups[1].stores[0].storeName)

        val details = repository.getStoreDetails("LUC-101")
        assertEquals(AllosStoreDetailsSocialNetworkTypeDomain.INSTAGRAM, details.socialNetworks!!.single().socialNetworkType)
    }

    @Test
    fun `applying counts every chosen option and keeps it for the next visit`() = runBlocking {
        val filters = repository.getFilters()
        val chosen = filters.map { filter ->
            when (filter.category) {
                AllosFilterCategory.DEPARTMENTS -> filter.updateSelection(filter.options[2])
                // Two SORT options are taken in turn, to show whether the single-choice filter
                // replaces the first with the second.
                AllosFilterCategory.SORT -> filter.updateSelection(filter.options[0]).let { it.updateSelection(it.options[1]) }
                else -> filter.options.fold(filter) { f, option -> f.updateSelection(option) }
            }
        }
        val selected = AllosApplySelectedFiltersUseCaseImpl(repository)(chosen)
        assertEquals("dep-servicos", selected.departmentHash)
        assertEquals("Serviços", selected.categorySelected)
        // A single choice keeps only the last option taken.
        assertEquals("desc", selected.sort)
        assertEquals(mapOf("hasBenefits" to true, "hasOnlineShopping" to true), selected.params)
        // Worked count: one department, one sort and the two resource options give 4.
        assertEquals(4, selected.activeFiltersCount)

        // Filters fetched afresh carry no selection; marking them from what the apply step stored
        // shows that the choice outlives that call.
        val marked = AllosMarkSelectedFiltersUseCaseImpl(repository)(repository.getFilters())
        assertEquals(listOf("Serviços"), marked[0].options.filter { it.isSelected }.map { it.label })
        assertTrue(marked[2].options.all { it.isSelected })
    }
}
