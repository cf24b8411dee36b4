package co.callarel.customer.widget.implementation

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import br.com.garrora.customer.tracking.shared.data.TrackingRepository
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.mapindoor.shared.navigation.MapIndoorNavigation
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.customer.features.parking.navigation.ParkingNavigation
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import co.callarel.apolo.core.theme.AppTheme
import co.callarel.customer.signup.widget.implementation.ui.AllosLoginDialogImpl
import co.callarel.customer.signup.widget.implementation.ui.AllosLoginDialogViewModel
import co.callarel.customer.signup.widget.shared.ui.AllosLoginDialog
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.tracking.AllosBenefitLevelTracking
import co.callarel.customer.widget.implementation.alloshortcutscarousel.data.AllosShortcutRepositoryImpl
import co.callarel.customer.widget.implementation.alloshortcutscarousel.navigation.AllosShortcutNavigation
import co.callarel.customer.widget.implementation.alloshortcutscarousel.navigation.AllosShortcutNavigationImpl
import co.callarel.customer.widget.implementation.alloshortcutscarousel.tracking.AllosParkingAndWifiTracking
import co.callarel.customer.widget.implementation.alloshortcutscarousel.tracking.AllosShortcutTrackingImpl
import co.callarel.customer.widget.implementation.alloshortcutscarousel.ui.AllosHomeHomeShortcutSectionImpl
import co.callarel.customer.widget.implementation.alloshortcutscarousel.ui.AllosShortcutViewModel
import co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase.GetAvailableShortcutComponentsUseCase
import co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase.GetAvailableShortcutComponentsUseCaseImpl
import co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase.OpenParkingHomeUseCaseImpl
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.tracking.AllosRestaurantsTracking
import co.callarel.customer.widget.implementation.allosstorecarousel.tracking.AllosStoreCarouselTracking
import co.callarel.customer.widget.implementation.allosunlockbenefits.ui.AllosUnlockBenefitSectionImpl
import co.callarel.customer.widget.implementation.di.WidgetModuleFactory
import com.example.movieshome.tracking.MovieHomeTracking
import com.example.movieshome.tracking.MovieHomeTrackingViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orhanobut.hawk.Hawk
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class HomeShortcutAndUnlockSectionsTest {

    private val calls = mutableListOf<String>()

    // Records every call as "name(arg, ...)"; answers false or nothing.
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        when (method.name) {
            "equals" -> false
            "hashCode" -> 0
            "toString" -> T::class.java.simpleName
            else -> {
                calls += "${method.name}(${args?.joinToString() ?: ""})"
                if (method.returnType == java.lang.Boolean.TYPE) false else null
            }
        }
    } as T

    // The shortcut carousel's and unlock section's definitions as the widget module declares them.
    private val widgets = module {
        single<RemoteConfigUseCase> { RemoteConfigUseCaseImpl() }
        single { fake<TrackingRepository>() }
        single { fake<FeatureManager>() }
        single { fake<BenefitNavigation>() }
        single { fake<ParkingNavigation>() }
        single<AllosLoginDialog> { AllosLoginDialogImpl(AllosLoginDialogViewModel(fake(), fake())) }
        factory<GetAvailableShortcutComponentsUseCase> { GetAvailableShortcutComponentsUseCaseImpl(AllosShortcutRepositoryImpl(get())) }
        factory<AllosShortcutNavigation> {
            AllosShortcutNavigationImpl(
                fake(), fake(), fake(), fake(), fake(), fake<MapIndoorNavigation>(), OpenParkingHomeUseCaseImpl(get()),
                AllosShortcutTrackingImpl(
                    AllosBenefitLevelTracking(get()), MovieHomeTrackingViewModel(MovieHomeTracking(get())),
                    AllosRestaurantsTracking(get()), AllosStoreCarouselTracking(get()), AllosParkingAndWifiTracking(get()),
                ),
            )
        }
        viewModel { WidgetModuleFactory(22)(this, it) as AllosShortcutViewModel }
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
    private val app: Application = appRule.app

    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<ComponentActivity>()

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun shortcuts(json: String) {
        FirebaseRemoteConfig.setRemoteValues(mapOf("shortcut_items" to json))
        awaitMain { RemoteConfigUseCaseImpl().isActivatedFeature("shortcut_items") }
    }

    private fun logIn() {
        Hawk.put("TOKEN", "t")
        Hawk.put("REFRESH_TOKEN", "r")
    }

    @Test
    fun `the shortcuts carousel shows the remote shortcuts a visitor may see and opens them`() {
        shortcuts(
            """[{"type": "stores", "visibility": "always"}, {"type": "parking", "visibility": "loggedIn"},
                {"type": "wifi", "visibility": "visitor"}, {"type": "movies", "visibility": "hidden"}]"""
        )
        compose.setContent { AppTheme { AllosHomeHomeShortcutSectionImpl().AllosHomeShortcutSectionComponent() } }
        awaitMain { shown("Lojas") && shown("Wi-Fi") }
        assertEquals(listOf("isFeatureEnabled(benefit)"), calls)
        assertFalse(shown("Estacionamento") || shown("Cinema"))

        compose.onNodeWithText("Lojas").performClick()
        compose.onNodeWithText("Wi-Fi").performClick()

        assertEquals(listOf("invoke()", "clickCta(ver-todas, nossas-lojas)", "clickCta(temos-wifi, servicos)"), calls.drop(1))
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun `the shortcuts carousel shows parking to a logged user and opens it`() {
        logIn()
        shortcuts("""[{"type": "parking", "visibility": "loggedIn"}, {"type": "wifi", "visibility": "visitor"}]""")
        compose.setContent { AppTheme { AllosHomeHomeShortcutSectionImpl().AllosHomeShortcutSectionComponent() } }
        awaitMain { shown("Estacionamento") }
        assertFalse(shown("Wi-Fi"))

        compose.onNodeWithText("Estacionamento").performClick()
        assertTrue(calls.toString(), calls[1].startsWith("openParkingHomeActivity("))
        assertEquals("clickCta(evite-filas, servicos)", calls.last())
    }

    @Test
    fun `the unlock card asks a visitor to log in`() {
        compose.setContent { AppTheme { AllosUnlockBenefitSectionImpl().AllosUnlockBenefit() } }
        awaitMain { shown("Desbloqueie benefícios") }
        compose.onNodeWithText("Enviar nota fiscal").performClick()
        awaitMain { shown("Entre na sua conta para continuar.") }
        assertTrue(calls.none { it.startsWith("openScanReceiptActivity") })
    }

    @Test
    fun `the unlock card sends a first-level user to scan a receipt`() {
        logIn()
        compose.setContent { AppTheme { AllosUnlockBenefitSectionImpl().AllosUnlockBenefit() } }
        awaitMain { shown("Enviar nota fiscal") }
        compose.onNodeWithText("Enviar nota fiscal").performClick()
        assertEquals(listOf("openScanReceiptActivity(null)"), calls)
    }
}
