package br.com.garrora.store.implementation.ui.viewmodels

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.bifrost.implementation.di.bifrostModule
import br.com.garrora.customer.BuildConfig
import br.com.garrora.customer.api.BenefitApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.customer.repository.BenefitsUseCase
import br.com.garrora.customer.utils.ImageUtils
import br.com.garrora.customer.utils.UploadUtils
import br.com.garrora.featuremanager.implementation.di.featureManagerModule
import br.com.garrora.remoteconfig.implementation.di.remoteConfigModule
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.store.implementation.data.model.AllosListFiltersModel
import br.com.garrora.store.implementation.data.model.AllosStoreCatalogModel
import br.com.garrora.store.implementation.data.model.AllosStoreCategoryModel
import br.com.garrora.store.implementation.data.model.AllosStoreDetailsModel
import br.com.garrora.store.implementation.data.service.AllosStoresApi
import br.com.garrora.store.implementation.di.storesModule
import br.com.garrora.di.commonModule
import br.com.garrora.store.implementation.domain.model.AllosSelectedFiltersDomain
import br.com.garrora.store.implementation.ui.actions.Action
import br.com.garrora.store.implementation.ui.events.AllosStoreEventType
import br.com.garrora.store.implementation.ui.states.AllosStoreUiState
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module

@RunWith(AndroidJUnit4::class)
class AllosStoreCatalogViewModelTest {

    /** The catalog the stand-in API answers next; null makes the call fail as with no connection. */
    private var catalog: AllosStoreCatalogModel? = null

    private val api = object : AllosStoresApi {
        override suspend fun getFilters(isRestaurant: Boolean): AllosListFiltersModel = throw IOException()
        override suspend fun getStoreCatalog(params: Map<String, Boolean>, departmentHash: String?, sort: String?) =
            catalog ?: throw IOException("offline")
        override suspend fun getStoreDetails(lucName: String): AllosStoreDetailsModel = throw IOException()
    }

    @get:Rule
    val appRule = AppRule(commonModule, bifrostModule, featureManagerModule, remoteConfigModule, storesModule, module {
        single<AllosStoresApi> { api }
        single { BenefitsUseCase(repository()) }
    })
    private val app: Application = appRule.app

    private fun repository() = BenefitRepository(
        NetworkConfig.provideApi(app, BenefitApi::class.java), BenefitLocalStorage(), RemoteConfigUseCaseImpl(),
        UploadUtils(ImageUtils(app, "${BuildConfig.APPLICATION_ID}.fileprovider"))
    )

    private fun viewModel(): AllosStoreCatalogViewModel = GlobalContext.get().get()

    @Test
    fun `a failed load shows the no-connection error and no count`() {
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
        catalog = AllosStoreCatalogModel(emptyList(), listOf(AllosStoreCategoryModel("1", "MODA")))
        val viewModel = viewModel()
        viewModel.loadStores()
        awaitMain { viewModel.storeCatalogState.value is AllosStoreUiState.NoResults }

        viewModel.selectedFilters.value = AllosSelectedFiltersDomain(activeFiltersCount = 1, departmentHash = "dep-moda")
        viewModel.loadStores()
        awaitMain { viewModel.storeCatalogState.value is AllosStoreUiState.NoResultsForFilters }
        assertEquals(1, viewModel.activeFilterCount)
    }

    @Test
    fun `clearing the filters drops the selection and reloads without them`() {
        catalog = AllosStoreCatalogModel(emptyList(), emptyList())
        val viewModel = viewModel()
        viewModel.selectedFilters.value = AllosSelectedFiltersDomain(activeFiltersCount = 2, sort = "desc")
        viewModel.onStoreCatalogAction(Action.ClearFilters.INSTANCE)
        awaitMain { viewModel.storeCatalogState.value is AllosStoreUiState.NoResults }
        assertEquals(AllosSelectedFiltersDomain(), viewModel.selectedFilters.value)
        assertEquals(false, viewModel.hasFilters.value)
        assertEquals(AllosStoreEventType.ClearFilters.INSTANCE, viewModel.lastProcessEvent.value)
    }
}
