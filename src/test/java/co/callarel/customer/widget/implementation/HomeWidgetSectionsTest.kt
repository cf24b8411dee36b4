package co.callarel.customer.widget.implementation

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.tracking.shared.data.TrackingRepository
import br.com.garrora.navigation.HomeFeatureNavigation
import br.com.garrora.navigation.HomeNavigationData
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import co.callarel.apolo.core.theme.AppTheme
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.data.AllosUserBenefitsLevelRepositoryImpl
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.service.AllosUserBenefitsApi
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.tracking.AllosBenefitLevelTracking
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.ui.AllosBenefitLevelViewModel
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.ui.AllosBenefitStatusStatusSectionImpl
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase.GetUserBenefitLevelsUseCaseImpl
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase.SaveCurrentBenefitLevelUseCaseImpl
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase.SaveCurrentLevelBenefitIdUseCaseImpl
import co.callarel.customer.widget.implementation.allosmainbanner.data.AllosMainBannerRepository
import co.callarel.customer.widget.implementation.allosmainbanner.data.AllosMainBannerRepositoryImpl
import co.callarel.customer.widget.implementation.allosmainbanner.service.AllosMainBannerApi
import co.callarel.customer.widget.implementation.allosmainbanner.tracking.MainBannerTracking
import co.callarel.customer.widget.implementation.allosmainbanner.ui.AllosMainBannerImpl
import co.callarel.customer.widget.implementation.allosmainbanner.ui.AllosMainBannerViewModel
import co.callarel.customer.widget.implementation.allosmainbanner.usecase.GetMainBannerUseCase
import co.callarel.customer.widget.implementation.allosmainbanner.usecase.GetMainBannerUseCaseImpl
import co.callarel.customer.widget.implementation.allosmainbanner.usecase.NavigateToUsaCase
import co.callarel.customer.widget.implementation.allosmainbanner.usecase.NavigateToUsaCaseImpl
import co.callarel.customer.widget.implementation.allosmainbanner.usecase.SendEventUseCase
import co.callarel.customer.widget.implementation.allosmainbanner.usecase.SendEventUseCaseImpl
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.data.AllosRestaurantsCarouselRepository
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.data.AllosRestaurantsCarouselRepositoryImpl
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.service.AllosRestaurantsCarouselApi
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.tracking.AllosRestaurantsTracking
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.ui.AllosRestaurantsCarouselSectionImpl
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.ui.AllosRestaurantsCarouselUseCases
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.ui.AllosRestaurantsCarouselViewModel
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase.GetRestaurantsUseCase
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase.GetRestaurantsUseCaseImpl
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase.OpenAllRestaurantsUseCase
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase.OpenAllRestaurantsUseCaseImpl
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase.OpenRestaurantsByCategoryUseCase
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase.OpenRestaurantsByCategoryUseCaseImpl
import co.callarel.customer.widget.implementation.allosstorecarousel.data.AllosStoreCarouselRepositoryImpl
import co.callarel.customer.widget.implementation.allosstorecarousel.domain.AllosStoreCarouselRepository
import co.callarel.customer.widget.implementation.allosstorecarousel.domain.usecase.OpenStoresUseCase
import co.callarel.customer.widget.implementation.allosstorecarousel.domain.usecase.OpenWhatsappByLinkUseCase
import co.callarel.customer.widget.implementation.allosstorecarousel.domain.usecase.OpenWhatsappByLinkUseCaseImpl
import co.callarel.customer.widget.implementation.allosstorecarousel.service.AllosStoreCarouselApi
import co.callarel.customer.widget.implementation.allosstorecarousel.tracking.AllosStoreCarouselTracking
import co.callarel.customer.widget.implementation.allosstorecarousel.ui.AllosStoreCarouselSectionImpl
import co.callarel.customer.widget.implementation.allosstorecarousel.ui.AllosStoreCarouselViewModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeWidgetSectionsTest {

    private val calls = mutableListOf<String>()

    // Records every call as "name(arg, ...)"; returns nothing.
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        when (method.name) {
            "equals" -> false
            "hashCode" -> 0
            "toString" -> T::class.java.simpleName
            else -> { calls += "${method.name}(${args?.joinToString() ?: ""})"; null }
        }
    } as T

    // The widgets' definitions as the widget module declares them, with the navigations they call faked.
    private val widgets = module {
        single<RemoteConfigUseCase> { RemoteConfigUseCaseImpl() }
        single { fake<TrackingRepository>() }
        single { fake<MarketplaceNavigation>() }
        single { fake<HomeFeatureNavigation>() }
        factory { NetworkConfig.provideApi(get(), AllosMainBannerApi::class.java) }
        factory { NetworkConfig.provideApi(get(), AllosRestaurantsCarouselApi::class.java) }
        factory { NetworkConfig.provideApi(get(), AllosStoreCarouselApi::class.java) }

        factory<AllosMainBannerRepository> { AllosMainBannerRepositoryImpl(get(), get()) }
        factory<GetMainBannerUseCase> { GetMainBannerUseCaseImpl(get()) }
        factory<NavigateToUsaCase> { NavigateToUsaCaseImpl(get()) }
        factory<SendEventUseCase> { SendEventUseCaseImpl(MainBannerTracking(get())) }
        viewModel { AllosMainBannerViewModel(get(), get(), get()) }

        factory<AllosRestaurantsCarouselRepository> { AllosRestaurantsCarouselRepositoryImpl(get()) }
        factory<GetRestaurantsUseCase> { GetRestaurantsUseCaseImpl(get()) }
        factory<OpenAllRestaurantsUseCase> { OpenAllRestaurantsUseCaseImpl(get()) }
        factory<OpenRestaurantsByCategoryUseCase> { OpenRestaurantsByCategoryUseCaseImpl(get()) }
        viewModel {
            AllosRestaurantsCarouselViewModel(AllosRestaurantsCarouselUseCases(get(), get(), get()), AllosRestaurantsTracking(get()))
        }

        factory<AllosStoreCarouselRepository> { AllosStoreCarouselRepositoryImpl(get(), get()) }
        factory<OpenWhatsappByLinkUseCase> { OpenWhatsappByLinkUseCaseImpl(get()) }
        factory { fake<OpenStoresUseCase>() }
        viewModel { AllosStoreCarouselViewModel(get(), get(), get(), get(), AllosStoreCarouselTracking(get()), get()) }

        viewModel {
            AllosBenefitLevelViewModel(
                GetUserBenefitLevelsUseCaseImpl(AllosUserBenefitsLevelRepositoryImpl(NetworkConfig.provideApi(get(), AllosUserBenefitsApi::class.java), null)),
                SaveCurrentBenefitLevelUseCaseImpl(),
                SaveCurrentLevelBenefitIdUseCaseImpl(null),
                AllosBenefitLevelTracking(get()),
            )
        }
    }

    @get:Rule(order = 0)
    val componentActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val appRule = AppRule(widgets)
    private val backend = appRule.backend

    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<ComponentActivity>()

    private fun shown(text: String) =
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun `the home widgets load their banners, restaurants and stores and open what is tapped`() {
        compose.setContent {
            AppTheme {
                Column {
                    AllosMainBannerImpl().invoke()
                    AllosRestaurantsCarouselSectionImpl().AllosRestaurantsCarouselSectionComponent()
                    AllosStoreCarouselSectionImpl().AllosStoreCarouselSectionComponent(false)
                }
            }
        }
        awaitMain {
            shown("Japonesa") && shown("Livraria Paulista") &&
                compose.onAllNodes(hasContentDescription("banner-natal")).fetchSemanticsNodes().isNotEmpty()
        }

        compose.onNodeWithText("Japonesa").performClick()
        compose.onNodeWithText("Livraria Paulista").performClick()
        compose.onNodeWithContentDescription("banner-natal").performClick()

        assertTrue(calls.toString(), "openStoresActivity(1)" in calls)
        assertTrue(calls.toString(), "clickCta(Livraria Paulista, nossas-lojas)" in calls)
        assertTrue(calls.toString(), "openStoreDetailsActivity(L101, null)" in calls)
        val banner = calls.single { it.startsWith("navigate(") }
        assertEquals(
            "navigate(${HomeNavigationData(navigationType = "STORE", link = "", image = "https://static.example.com/moocaplaza/banners/natal.jpg", analyticTag = "banner-natal", storeId = "101", productId = "", categoryId = "")})",
            banner
        )
    }

    @Test
    fun `the benefit level card shows the level and its amounts from the second level on`() {
        backend.put(
            "shopping-api-customer/v1/benefit/user-benefit-level",
            """{"current": {"id": 2, "name": "Ouro", "purchases": 6, "purchasesExpected": 8, "purchasesPercent": 75.0,
                "totalSpent": "R$ 900,00", "totalSpentExpected": "R$ 1.500,00", "totalSpentPercent": 60.0}}"""
        )
        compose.setContent { AppTheme { AllosBenefitStatusStatusSectionImpl().AllosBenefitStatusSectionComponent() } }
        awaitMain { shown("Ouro") }
        assertTrue(shown("R$ 900,00") && shown("R$ 1.500,00") && shown("6") && shown("8"))
    }
}
