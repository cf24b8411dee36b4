package br.com.garrora.customer.features.home.hub

import android.app.Application
import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.api.DepartmentApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.data.source.CartLocalStorage
import br.com.garrora.customer.features.home.components.parkingandwifi.core.di.parkingAndWifiModule
import br.com.garrora.customer.features.home.di.homeModule
import br.com.garrora.customer.features.parking.navigation.ParkingNavigation
import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.customer.repository.DepartmentRepository
import br.com.garrora.customer.tracking.implementation.data.TrackingRepositoryImpl
import br.com.garrora.customer.tracking.shared.data.TrackingRepository
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.mapindoor.implementation.usecases.GetMapIndoorIdUseCase
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.HomeFeatureNavigation
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.navigation.StoreNavigation
import br.com.garrora.permissions.shared.utils.PermissionsManager
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.remoteconfig.shared.domain.IsBenefitsNewDesignSystemEnabledUseCase
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import br.com.garrora.signup.shared.login.navigation.LoginNavigation
import br.com.garrora.signup.shared.signup.navigation.SignUpNavigation
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import co.callarel.customer.signup.widget.implementation.navigation.ResultActivityHelperImpl
import co.callarel.customer.signup.widget.implementation.ui.AllosLoginDialogImpl
import co.callarel.customer.signup.widget.implementation.ui.AllosLoginDialogViewModel
import co.callarel.customer.signup.widget.implementation.usecase.OpenLoginUseCaseImpl
import co.callarel.customer.signup.widget.implementation.usecase.OpenRegisterUseCaseImpl
import co.callarel.customer.signup.widget.shared.naviagation.LoginResultContract
import co.callarel.customer.signup.widget.shared.naviagation.RegisterResultContract
import co.callarel.customer.signup.widget.shared.naviagation.ResultActivityHelper
import co.callarel.customer.signup.widget.shared.ui.AllosLoginDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orhanobut.hawk.Hawk
import dalsanex.core.di.dalsaNexModule
import departments.di.departmentsModule
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class HomeMallSectionsTest {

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

    // What the hub and these sections take from the app's other modules.
    private val others = module {
        single<RemoteConfigUseCase> { RemoteConfigUseCaseImpl() }
        single<TrackingRepository> { TrackingRepositoryImpl(FirebaseAnalytics.getInstance(get()), UserLocalStorage()) }
        single { fake<BenefitNavigation>() }
        single { fake<ParkingNavigation>() }
        single { fake<MarketplaceNavigation>() }
        single { fake<HomeFeatureNavigation>() }
        single { fake<StoreNavigation>() }
        single { fake<FeatureManager>() }
        single { fake<GetMapIndoorIdUseCase>() }
        single { fake<IsBenefitsNewDesignSystemEnabledUseCase>() }
        single { fake<PermissionsManager>() }
        // The login dialog as its module declares it.
        single<ResultActivityHelper> { ResultActivityHelperImpl() }
        factory { LoginResultContract(fake<LoginNavigation>()) }
        factory { RegisterResultContract(fake<SignUpNavigation>()) }
        factory<AllosLoginDialog> { AllosLoginDialogImpl(get()) }
        viewModel { AllosLoginDialogViewModel(OpenLoginUseCaseImpl(get()), OpenRegisterUseCaseImpl(get())) }
        single { CartLocalStorage() }
        single { BenefitLocalStorage() }
        // As the store module builds it.
        single { DepartmentRepository().apply { api = NetworkConfig.provideApi(get(), DepartmentApi::class.java) } }
    }

    @get:Rule(order = 0)
    val appRule = AppRule(homeModule, dalsaNexModule, departmentsModule, parkingAndWifiModule, others)
    private val app: Application = appRule.app

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun order(vararg types: String, flags: Map<String, String> = emptyMap()) {
        FirebaseRemoteConfig.setRemoteValues(flags + mapOf("home_components" to
            types.joinToString(prefix = """{"homeComponents": [""", postfix = "]}") { """{"type": "$it", "visibility": "always"}""" }))
        awaitMain { RemoteConfigUseCaseImpl().isActivatedFeature("home_components") }
    }

    @Test
    fun `the home shows the mall's news and departments and a tap opens that news or department`() {
        order("dalsaNex", "categories")

        ActivityScenario.launch<HomeActivity>(Intent(app, HomeActivity::class.java)).use {
            awaitMain { shown("Oficina infantil de férias") && shown("Eletrônicos") }
            compose.onNodeWithText("Oficina infantil de férias").performClick()
            compose.onNodeWithText("Eletrônicos").performClick()
            assertTrue(calls.toString(), "openHappensDetailsActivity(2, )" in calls)
            assertTrue(calls.toString(), calls.any { it.startsWith("openDepartmentDetailsActivity(12, ") && it.endsWith(", Eletrônicos)") })
        }
    }

    @Test
    fun `with the news banner flag on the news come from the stay-updated endpoint`() {
        order("dalsaNex", flags = mapOf("is_news_banner_enabled" to "true"))
        appRule.backend.put("garrora-api-customer/v1/stay-updated", """{"data": [{"id": 7, "title": "Coral de Natal", "analytic_tag": "coral"}]}""")

        ActivityScenario.launch<HomeActivity>(Intent(app, HomeActivity::class.java)).use {
            awaitMain { shown("Coral de Natal") }
            assertTrue(!shown("Oficina infantil de férias"))
        }
    }

    @Test
    fun `parking and wifi open parking for a logged user, the login dialog for a visitor, and the wifi settings`() {
        order("parkingAndWifi")

        ActivityScenario.launch<HomeActivity>(Intent(app, HomeActivity::class.java)).use {
            awaitMain { shown("Estacionamento") && shown("Wi-Fi") }
            compose.onNodeWithText("Estacionamento").performClick()
            awaitMain { shown("Entre na sua conta para continuar.") }
            assertTrue(calls.toString(), calls.none { it.startsWith("openParkingHomeActivity(") })

            compose.onNodeWithText("Wi-Fi").performClick()
            assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(app).nextStartedActivity?.action)
        }
    }

    @Test
    fun `a logged user's tap on parking opens parking`() {
        order("biggerParkingAndWifi")
        Hawk.put("TOKEN", "token")
        Hawk.put("REFRESH_TOKEN", "refresh")

        ActivityScenario.launch<HomeActivity>(Intent(app, HomeActivity::class.java)).use {
            awaitMain { shown("Estacionamento") }
            compose.onNodeWithText("Estacionamento").performClick()
            assertTrue(calls.toString(), "openParkingHomeActivity()" in calls)
        }
    }
}
