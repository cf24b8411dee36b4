package br.com.garrora.customer.features.home.hub

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.data.source.CartLocalStorage
import br.com.garrora.customer.features.home.di.homeModule
import br.com.garrora.customer.features.parking.navigation.ParkingNavigation
import br.com.garrora.customer.tracking.shared.data.TrackingRepository
import br.com.garrora.customer.tracking.implementation.data.TrackingRepositoryImpl
import br.com.garrora.customer.localstorage.UserLocalStorage
import com.google.firebase.analytics.FirebaseAnalytics
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.mapindoor.implementation.usecases.GetMapIndoorIdUseCase
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.HomeFeatureNavigation
import br.com.garrora.signup.shared.login.navigation.LoginNavigation
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.signup.shared.signup.navigation.SignUpNavigation
import br.com.garrora.permissions.shared.utils.PermissionsManager
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.remoteconfig.shared.domain.IsBenefitsNewDesignSystemEnabledUseCase
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import co.callarel.customer.signup.widget.implementation.navigation.ResultActivityHelperImpl
import co.callarel.customer.signup.widget.shared.naviagation.LoginResultContract
import co.callarel.customer.signup.widget.shared.naviagation.RegisterResultContract
import co.callarel.customer.signup.widget.shared.naviagation.ResultActivityHelper
import co.callarel.customer.widget.implementation.allosmainbanner.data.AllosMainBannerRepository
import co.callarel.customer.widget.implementation.allosmainbanner.data.AllosMainBannerRepositoryImpl
import co.callarel.customer.widget.implementation.allosmainbanner.service.AllosMainBannerApi
import co.callarel.customer.widget.implementation.allosmainbanner.tracking.MainBannerTracking
import co.callarel.customer.widget.implementation.allosmainbanner.ui.AllosMainBannerImpl
import co.callarel.customer.widget.implementation.allosmainbanner.ui.AllosMainBannerViewModel
import co.callarel.customer.widget.implementation.allosmainbanner.usecase.GetMainBannerUseCaseImpl
import co.callarel.customer.widget.implementation.allosmainbanner.usecase.NavigateToUsaCaseImpl
import co.callarel.customer.widget.implementation.allosmainbanner.usecase.SendEventUseCaseImpl
import co.callarel.customer.widget.implementation.allosmovieshomesection.ui.AllosMoviesSectionImpl
import co.callarel.customer.widget.implementation.allosmovieshomesection.ui.AllosMoviesViewModel
import co.callarel.customer.widget.implementation.allosmovieshomesection.usecase.GetCarouselMovieUseCaseImpl
import co.callarel.customer.widget.implementation.allosmovieshomesection.usecase.OpenMovieDetailsUseCaseImpl
import co.callarel.customer.widget.implementation.allosmovieshomesection.usecase.OpenMovieUseCaseImpl
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.data.AllosRestaurantsCarouselRepositoryImpl
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.service.AllosRestaurantsCarouselApi
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.tracking.AllosRestaurantsTracking
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.ui.AllosRestaurantsCarouselSectionImpl
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.ui.AllosRestaurantsCarouselUseCases
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.ui.AllosRestaurantsCarouselViewModel
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase.GetRestaurantsUseCaseImpl
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase.OpenAllRestaurantsUseCaseImpl
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase.OpenRestaurantsByCategoryUseCaseImpl
import com.example.movieshome.core.data.repository.MoviesHomeRepositoryImpl
import com.example.movieshome.core.data.service.MoviesHomeApi
import com.example.movieshome.tracking.MovieHomeTracking
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.lang.reflect.Proxy
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import ui.allosmainbanner.AllosMainBanner
import ui.allosmoviesection.AllosMoviesSection
import ui.allosrestaurantcarrossel.AllosRestaurantsCarouselSection

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    private val calls = mutableListOf<String>()

    // Records every call as "name(arg, ...)"; answers false or null.
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        when {
            method.name == "equals" -> false
            method.name == "hashCode" -> 0
            method.name == "toString" -> T::class.java.simpleName
            else -> {
                calls += "${method.name}(${args?.joinToString() ?: ""})"
                if (method.returnType == Boolean::class.javaPrimitiveType) false else null
            }
        }
    } as T

    // What the hub takes from the app's other modules, and its widgets as the widget module declares them.
    private val hub = module {
        single<RemoteConfigUseCase> { RemoteConfigUseCaseImpl() }
        single<TrackingRepository> { TrackingRepositoryImpl(FirebaseAnalytics.getInstance(get()), UserLocalStorage()) }
        single { fake<BenefitNavigation>() }
        single { fake<ParkingNavigation>() }
        single { fake<MarketplaceNavigation>() }
        single { fake<HomeFeatureNavigation>() }
        single { fake<FeatureManager>() }
        single { fake<GetMapIndoorIdUseCase>() }
        single { fake<IsBenefitsNewDesignSystemEnabledUseCase>() }
        single { fake<PermissionsManager>() }
        single { CartLocalStorage() }
        single { BenefitLocalStorage() }
        single<ResultActivityHelper> { ResultActivityHelperImpl() }
        factory { LoginResultContract(fake<LoginNavigation>()) }
        factory { RegisterResultContract(fake<SignUpNavigation>()) }

        factory<AllosMainBanner> { AllosMainBannerImpl() }
        factory<AllosRestaurantsCarouselSection> { AllosRestaurantsCarouselSectionImpl() }
        factory<AllosMoviesSection> { AllosMoviesSectionImpl() }
        viewModel {
            AllosMainBannerViewModel(
                GetMainBannerUseCaseImpl(AllosMainBannerRepositoryImpl(NetworkConfig.provideApi(get(), AllosMainBannerApi::class.java), get())),
                NavigateToUsaCaseImpl(get()),
                SendEventUseCaseImpl(MainBannerTracking(get())),
            )
        }
        viewModel {
            AllosRestaurantsCarouselViewModel(
                AllosRestaurantsCarouselUseCases(
                    GetRestaurantsUseCaseImpl(AllosRestaurantsCarouselRepositoryImpl(NetworkConfig.provideApi(get(), AllosRestaurantsCarouselApi::class.java))),
                    OpenRestaurantsByCategoryUseCaseImpl(get()),
                    OpenAllRestaurantsUseCaseImpl(get()),
                ),
                AllosRestaurantsTracking(get()),
            )
        }
        viewModel {
            AllosMoviesViewModel(
                GetCarouselMovieUseCaseImpl(MoviesHomeRepositoryImpl(NetworkConfig.provideApi(get(), MoviesHomeApi::class.java))),
                OpenMovieUseCaseImpl(get()),
                OpenMovieDetailsUseCaseImpl(get()),
                MovieHomeTracking(get()),
            )
        }
    }

    @get:Rule(order = 0)
    val appRule = AppRule(homeModule, hub)
    private val app: Application = appRule.app

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun `the home hub shows the sections the remote config orders and a section opens its target`() {
        FirebaseRemoteConfig.setRemoteValues(mapOf("home_components" to """{"homeComponents": [
            {"type": "bannersHome", "visibility": "always"},
            {"type": "restaurants", "visibility": "always"},
            {"type": "movies", "visibility": "always"}]}"""))
        awaitMain { RemoteConfigUseCaseImpl().isActivatedFeature("home_components") }

        ActivityScenario.launch<HomeActivity>(Intent(app, HomeActivity::class.java)).use {
            awaitMain {
                shown("Japonesa") && shown("A Jornada do Farol") &&
                    compose.onAllNodes(hasContentDescription("banner-natal")).fetchSemanticsNodes().isNotEmpty()
            }
            compose.onNodeWithText("A Jornada do Farol").performClick()
            assertTrue(calls.toString(), calls.any { it.startsWith("openMovieDetailsActivity(") })
            assertTrue(calls.toString(), calls.any { it.startsWith("requestPostNotificationsPermission(") })
        }
    }
}
