package br.com.garrora.store.implementation.ui.viewmodels

import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.store.implementation.domain.model.AllosSelectedFiltersDomain
import br.com.garrora.store.implementation.ui.actions.Action
import br.com.garrora.store.implementation.ui.events.AllosStoreEventType
import br.com.garrora.store.implementation.ui.states.AllosStoreUiState
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

@RunWith(AndroidJUnit4::class)
class AllosStoreCatalogViewModelTest {

    @get:Rule
    val appRule = AppRule()

    private fun answer(catalog: String) = appRule.backend.put("garrora-api-customer/v2/stores/list", catalog)

    /**
     * Asked of Koin at call time, after AppRule has started it for the test.
     */
    private fun viewModel(): AllosStoreCatalogViewModel = GlobalContext.get().get()

    @Test
    fun `a failed load shows the no-connection error and no count`() {
        // The backend is stopped before any load, so loadStores takes its failure path.
        appRule.backend.stop()
        val viewModel = viewModel()
        viewModel.loadStores()
        awaitMain { viewModel.storeCatalogState.value is AllosStoreUiState.Error }
        val error = viewModel.storeCatalogState.value as AllosStoreUiState.Error
        assertEquals("Sem conexão", error.title)
        assertEquals(0, error.code)
        assertEquals(0, viewModel.storeCount.intValue)
    }

    @Test
    fun `an empty catalog is told apart from an empty result of the chosen filters`() {
        answer("""{"data": [], "categories": [{"id": "1", "category": "MODA"}]}""")
        val viewModel = viewModel()
        viewModel.loadStores()
        awaitMain { viewModel.storeCatalogState.value is AllosStoreUiState.NoResults }

        // With one active filter set, the same empty answer must map to the filter-specific state.
        viewModel.selectedFilters.value = AllosSelectedFiltersDomain(activeFiltersCount = 1, departmentHash = "dep-moda")
        viewModel.loadStores()
        awaitMain { viewModel.storeCatalogState.value is AllosStoreUiState.NoResultsForFilters }
        assertEquals(1, viewModel.activeFilterCount)
    }

    @Test
    fun `clearing the filters drops the selection and reloads without them`() {
        answer("""{"data": [], "categories": []}""")
        val viewModel = viewModel()
        viewModel.selectedFilters.value = AllosSelectedFiltersDomain(activeFiltersCount = 2, sort = "desc")
        viewModel.onStoreCatalogAction(Action.ClearFilters.INSTANCE)
        awaitMain { viewModel.storeCatalogState.value is AllosStoreUiState.NoResults }
        assertEquals(AllosSelectedFiltersDomain(), viewModel.selectedFilters.value)
        assertEquals(false, viewModel.hasFilters.value)
        assertEquals(AllosStoreEventType.ClearFilters.INSTANCE, viewModel.lastProcessEvent.value)
    }
}
