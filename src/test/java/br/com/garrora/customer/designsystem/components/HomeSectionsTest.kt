package br.com.garrora.customer.designsystem.components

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
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.orhanobut.hawk.Hawk
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeSectionsTest {

    private val navigated = mutableListOf<HomeNavigationData>()

    // Records the data of every navigate call; any other call does nothing.
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        if (method.name == "navigate") navigated += args[0] as HomeNavigationData
        if (method.declaringClass == Any::class.java && method.name == "equals") false else if (method.name == "hashCode") 0 else null
    } as T

    @get:Rule
    val appRule = AppRule(
        carouselBannerModule,
        // What the banner section needs from the app's other modules.
        module {
            single { BenefitLocalStorage() }
            single<RemoteConfigUseCase> { RemoteConfigUseCaseImpl() }
            single { fake<TrackingRepository>() }
            single { fake<HomeFeatureNavigation>() }
        },
    )
    private val backend = appRule.backend

    @Test
    fun `the banner carousel loads the mall's banners and a tap navigates with that banner`() {
        val viewModel = getKoin().get<CarouselBannerViewModel>()
        viewModel.launch()
        awaitMain { !viewModel.isLoading.value }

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
        awaitMain { viewModel.error.value }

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
