package co.callarel.customer.widget.implementation.allosstaytunedcarousel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.remoteconfig.implementation.di.remoteConfigModule
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import br.com.garrora.stubs.backend.MallBackend
import br.com.garrora.testing.awaitMain
import br.com.garrora.testing.startFirebase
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AllosStayTunedViewModelTest {

    private val backend = MallBackend()
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        System.setProperty(NetworkConfig.BASE_URL_PROPERTY, backend.start().toString())
        startFirebase(app)
        startKoin {
            androidContext(app)
            modules(remoteConfigModule)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(NetworkConfig.BASE_URL_PROPERTY)
    }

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
