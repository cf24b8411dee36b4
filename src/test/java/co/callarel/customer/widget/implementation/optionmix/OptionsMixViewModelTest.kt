package co.callarel.customer.widget.implementation.optionmix

import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.navigation.HomeFeatureNavigation
import br.com.garrora.testing.awaitMain
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.customer.widget.implementation.optionmix.data.OptionsMixRepositoryImpl
import co.callarel.customer.widget.implementation.optionmix.domain.OptionsMixDomain
import co.callarel.customer.widget.implementation.optionmix.service.OptionsMixApi
import co.callarel.customer.widget.implementation.optionmix.tracking.OptionMixTracking
import co.callarel.customer.widget.implementation.optionmix.ui.OptionsMixViewModel
import co.callarel.customer.widget.implementation.optionmix.ui.loadOptionsMix
import co.callarel.customer.widget.implementation.optionmix.ui.showOptionsMix
import co.callarel.customer.widget.implementation.optionmix.usecase.GetOptionsMixUseCaseImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import br.com.garrora.testing.AppRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OptionsMixViewModelTest {

    @get:Rule
    val appRule = AppRule()
    private val app = appRule.app
    private val backend = appRule.backend

    @Test
    fun `the options mix loads its shortcuts from the backend`() {
        val api = NetworkConfig.newProvideApi<OptionsMixApi>(app)
        val viewModel = OptionsMixViewModel(
            GetOptionsMixUseCaseImpl(OptionsMixRepositoryImpl(api)),
            OptionMixTracking(null),
            // Loading navigates nowhere.
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeFeatureNavigation::class.java)) { _, _, _ -> null } as HomeFeatureNavigation,
        )

        // As the section runs it: load, then show what was loaded.
        MainScope().launch { viewModel.showOptionsMix(viewModel.loadOptionsMix()) }
        awaitMain { viewModel.stateUiLocal.value.optionMixCurrentState.status == Status.SUCCESS }

        val options = viewModel.stateUiLocal.value.optionMixCurrentState.data as OptionsMixDomain
        assertEquals("Restaurantes", options.data.first().title)
        assertEquals("RESTAURANTS", options.data.first().navigationType)
        assertEquals(1, options.data.first().id)
    }
}
