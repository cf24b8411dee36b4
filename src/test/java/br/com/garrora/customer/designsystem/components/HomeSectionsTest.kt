package br.com.garrora.customer.designsystem.components

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import br.com.garrora.customer.api.BenefitApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.designsystem.components.benefits.section.core.data.repository.HomeBenefitsSectionRepository
import br.com.garrora.customer.designsystem.components.benefits.section.domain.usecase.GetHomeBenefitsSectionUseCaseImpl
import br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.core.di.carouselBannerModule
import br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.presentation.ui.launch
import br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.presentation.viewmodel.CarouselBannerViewModel
import br.com.garrora.customer.model.benefit.BenefitLevel
import br.com.garrora.customer.tracking.shared.data.TrackingRepository
import br.com.garrora.navigation.HomeFeatureNavigation
import br.com.garrora.navigation.HomeNavigationData
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import br.com.garrora.stubs.backend.MallBackend
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.orhanobut.hawk.Hawk
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeSectionsTest {

    private val backend = MallBackend()
    private val navigated = mutableListOf<HomeNavigationData>()

    // Records the data of every navigate call; any other call does nothing.
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        if (method.name == "navigate") navigated += args[0] as HomeNavigationData
        if (method.declaringClass == Any::class.java && method.name == "equals") false else if (method.name == "hashCode") 0 else null
    } as T

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(
                app,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("k").setProjectId("p").build(),
            )
        }
        Hawk.init(app).build()
        Hawk.deleteAll()
        System.setProperty(NetworkConfig.BASE_URL_PROPERTY, backend.start().toString())
        startKoin {
            androidContext(app)
            modules(
                carouselBannerModule,
                // What the banner section needs from the app's other modules.
                module {
                    single { BenefitLocalStorage() }
                    single<RemoteConfigUseCase> { RemoteConfigUseCaseImpl() }
                    single { fake<TrackingRepository>() }
                    single { fake<HomeFeatureNavigation>() }
                },
            )
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(NetworkConfig.BASE_URL_PROPERTY)
    }

    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    @Test
    fun `the banner carousel loads the mall's banners and a tap navigates with that banner`() {
        val viewModel = getKoin().get<CarouselBannerViewModel>()
        viewModel.launch()
        awaitUntil { !viewModel.isLoading.value }

        assertFalse(viewModel.error.value)
        assertEquals(4, viewModel.listBanner.value.size)
        assertEquals("banner-natal", viewModel.listBanner.value.first().analyticTag)

        viewModel.navigate(0)
        val data = navigated.single()
        assertEquals("STORE", data.navigationType)
        assertEquals("101", data.storeId)
        assertEquals("", data.title)
    }

    @Test
    fun `a failed banner load raises error and keeps the placeholder banner`() {
        backend.put("garrora-api-customer/v1/home/main-banner", "{}")
        backend.put("garrora-api-customer/v1/banner-home", "{}")
        val viewModel = getKoin().get<CarouselBannerViewModel>()
        viewModel.launch()
        awaitUntil { viewModel.error.value }

        assertTrue(viewModel.isLoading.value)
        assertEquals(1, viewModel.listBanner.value.size)
    }

    @Test
    fun `the home benefits pick five distinct benefits, next and future ones only below the first level`() {
        val useCase = GetHomeBenefitsSectionUseCaseImpl(
            HomeBenefitsSectionRepository(NetworkConfig.provideApi(ApplicationProvider.getApplicationContext(), BenefitApi::class.java))
        )
        val everyId = (101..105) + (201..204) + (301..302) + 401
        repeat(5) {
            val ids = runBlocking { useCase() }.map { it.id }
            assertEquals(5, ids.toSet().size)
            assertTrue(everyId.containsAll(ids))
        }

        Hawk.put("CURRENT_BENEFIT_LEVEL", BenefitLevel(id = 2))
        val mallOnly = (101..105) + (201..204)
        repeat(5) {
            val ids = runBlocking { useCase() }.map { it.id }
            assertEquals(5, ids.toSet().size)
            assertTrue(mallOnly.containsAll(ids))
        }
    }
}
