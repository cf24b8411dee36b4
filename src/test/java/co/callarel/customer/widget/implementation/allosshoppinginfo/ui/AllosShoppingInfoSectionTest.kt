package co.callarel.customer.widget.implementation.allosshoppinginfo.ui

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.stubs.backend.MallBackend
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.theme.AppTheme
import co.callarel.customer.widget.implementation.allosshoppinginfo.data.AllosShoppingInfoRepository
import co.callarel.customer.widget.implementation.allosshoppinginfo.data.AllosShoppingInfoRepositoryImpl
import co.callarel.customer.widget.implementation.allosshoppinginfo.service.AllosShoppingInfoApi
import co.callarel.customer.widget.implementation.allosshoppinginfo.usecases.GetShoppingInfoUseCase
import co.callarel.customer.widget.implementation.allosshoppinginfo.usecases.GetShoppingInfoUseCaseImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.os.Looper
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.allosshoppinginfo.domain.AllosShoppingInfoDomain
import br.com.garrora.testing.startFirebase

@RunWith(RobolectricTestRunner::class)
class AllosShoppingInfoSectionTest {

    @get:Rule(order = 0)
    val componentActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    private var backend: MallBackend? = null

    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    private fun start(backend: MallBackend = MallBackend()) {
        this.backend = backend
        startFirebase(ApplicationProvider.getApplicationContext<Application>())
        System.setProperty(NetworkConfig.BASE_URL_PROPERTY, backend.start().toString())
        startKoin {
            modules(module {
                factory { NetworkConfig.provideApi(ApplicationProvider.getApplicationContext(), AllosShoppingInfoApi::class.java) }
                factory<AllosShoppingInfoRepository> { AllosShoppingInfoRepositoryImpl(get(), RemoteConfigUseCaseImpl()) }
                factory<GetShoppingInfoUseCase> { GetShoppingInfoUseCaseImpl(get()) }
                viewModel { AllosShoppingInfoViewModel(get()) }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend?.stop()
        System.clearProperty(NetworkConfig.BASE_URL_PROPERTY)
        FirebaseRemoteConfig.reset()
    }

    @Test
    fun `the shopping info section shows the mall's address and hours and opens the schedule`() {
        start()
        var opened: AllosShoppingInfoDomain? = null
        compose.setContent {
            AppTheme { AllosShoppingInfoImpl().AllosShoppingInfoComponent(false, null) { opened = it } }
        }
        compose.waitUntil(10_000) {
            compose.onAllNodes(androidx.compose.ui.test.hasText("Rua Taquari", substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText("Praça de alimentação").assertExists().performClick()
        assertEquals("Rua Taquari, 635 - Mooca, São Paulo - SP, 03166-000", opened!!.address)
    }

    @Test
    fun `the v2 flag picks the v2 endpoint, and a failed load hides the section`() {
        val dir = Files.createTempDirectory("mallinfo").toFile()
        java.io.File(dir, "garrora-api-customer/v2/mall").mkdirs()
        java.io.File(dir, "garrora-api-customer/v2/mall/info.json").writeText("""{"address": "Endereço v2", "schedule": [], "contacts": {"phones": [], "emails": []}}""")
        start(MallBackend(dir))
        FirebaseRemoteConfig.setRemoteValues(mapOf("is_mall_info_enabled" to "true"))
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val viewModel = AllosShoppingInfoViewModel(GetShoppingInfoUseCaseImpl(AllosShoppingInfoRepositoryImpl(
            NetworkConfig.provideApi(ApplicationProvider.getApplicationContext(), AllosShoppingInfoApi::class.java), RemoteConfigUseCaseImpl())))
        viewModel.getShoppingInfo()
        awaitUntil { viewModel.stateUiLocal.value.shoppingInfoState.status == Status.SUCCESS }
        assertEquals("Endereço v2", (viewModel.stateUiLocal.value.shoppingInfoState.data as AllosShoppingInfoDomain).address)

        FirebaseRemoteConfig.setRemoteValues(mapOf("is_mall_info_enabled" to "false"))
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        viewModel.getShoppingInfo()
        awaitUntil { viewModel.stateUiLocal.value.shoppingInfoState.let { it.status == Status.SUCCESS && it.data == null } }
        assertNull(viewModel.stateUiLocal.value.shoppingInfoState.data)
    }
}
