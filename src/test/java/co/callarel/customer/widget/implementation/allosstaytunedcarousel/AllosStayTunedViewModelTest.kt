package co.callarel.customer.widget.implementation.allosstaytunedcarousel

import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.remoteconfig.implementation.di.remoteConfigModule
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import br.com.garrora.testing.awaitMain
import br.com.garrora.testing.AppRule
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.data.AllosStayTunedRepositoryImpl
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.domain.AllosStayTunedDomain
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.service.AllosStayTunedApi
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.tracking.AllosStayTunedTracking
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.ui.AllosStayTunedViewModel
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.usecase.GetAllosStayTunedUseCaseImpl
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.usecase.OpenHappensDetailsUseCaseImpl
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AllosStayTunedViewModelTest {

    @get:Rule
    val appRule = AppRule(remoteConfigModule)
    private val app = appRule.app
    private val backend = appRule.backend

    @Test
    fun `the stay tuned section loads the mall's news from the backend`() {
        val api = NetworkConfig.newProvideApi<AllosStayTunedApi>(app)
        val repository = AllosStayTunedRepositoryImpl(api, getKoin().get<RemoteConfigUseCase>())
        val viewModel = AllosStayTunedViewModel(
            GetAllosStayTunedUseCaseImpl(repository),
            OpenHappensDetailsUseCaseImpl(null),
            AllosStayTunedTracking(null),
        )

        MainScope().launch { viewModel.getAllosStayTuned() }
        awaitMain { viewModel.stateUiLocal.value.stayInsideState.status == Status.SUCCESS }

        val news = viewModel.stateUiLocal.value.stayInsideState.data as AllosStayTunedDomain
        assertEquals(listOf(1, 2, 3), news.data.map { it.id })
        assertEquals("Feira de artesanato no piso térreo", news.data.first().title)
        assertEquals("fique-por-dentro-artesanato", news.data.first().analyticTag)
    }
}
