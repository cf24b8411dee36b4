/*
 * Runs StoreBenefitsViewModel over a StoresRepository whose api points at the AppRule backend, and
 * reads results from storeBenefitsLiveData after awaitMain. Store 118 loads as Resource.Success.
 * Store 999 then replaces it in the same LiveData with Resource.Error carrying 404.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits

import br.com.garrora.customer.Resource
import br.com.garrora.customer.api.StoresApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.features.benefits.navigation.BenefitNavigationImpl
import br.com.garrora.customer.repository.StoresRepository
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoreBenefitsViewModelTest {

    @get:Rule
    val setup = AppRule()

    /**
     * Lazy, so the view model is built only on first use inside the test, after the rule has run.
     */
    private val viewModel by lazy {
        val repository = StoresRepository().apply { api = NetworkConfig.provideApi(setup.app, StoresApi::class.java) }
        StoreBenefitsViewModel(BenefitStoreUseCase(repository), BenefitNavigationImpl(setup.app))
    }

    @Test
    fun `a store's benefits load by its id, and a store without them gives the request's error`() {
        val data = viewModel.storeBenefitsLiveData
        viewModel.getStoreBenefits(118)
        awaitMain { data.value is Resource.Success }
        val benefits = (data.value as Resource.Success).data
        // The benefits come split into offline and online lists, one each here, along with the
        // user's category, 2.
        assertEquals(listOf(1181), benefits.benefits.offline.map { it.id })
        assertEquals(listOf(1182), benefits.benefits.online.map { it.id })
        assertEquals(2, benefits.userCategory)

        viewModel.getStoreBenefits(999)
        awaitMain { data.value is Resource.Error }
        // The same LiveData moves from Success to Error, so the wait checks the type rather than
        // waiting for any value.
        assertEquals(Resource.Error(404), data.value)
    }
}
