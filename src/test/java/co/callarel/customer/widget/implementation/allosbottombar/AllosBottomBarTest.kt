package co.callarel.customer.widget.implementation.allosbottombar

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import br.com.garrora.customer.feature.coupons.shared.navigation.CouponsNavigation
import br.com.garrora.featuremanager.shared.model.BottomBarModel
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.HomeFeatureNavigation
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.remoteconfig.implementation.domain.IsStoreNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.remoteconfig.shared.domain.IsStoreNewDesignSystemEnabledUseCase
import br.com.garrora.store.implementation.navigation.AllosStoresNavigationImpl
import br.com.garrora.store.implementation.ui.AllosStoreCatalogActivity
import br.com.garrora.store.shared.navigation.AllosStoresNavigation
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import co.callarel.customer.widget.implementation.di.widgetModule
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orhanobut.hawk.Hawk
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.compose.koinInject
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.allosbottombar.AllosBottomBarNavigation

@RunWith(RobolectricTestRunner::class)
class AllosBottomBarTest {

    private val calls = mutableListOf<String>()

    // Records every call as "name(arg, ...)".
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        when (method.name) {
            "equals" -> false
            "hashCode" -> 0
            "toString" -> T::class.java.simpleName
            else -> {
                calls += "${method.name}(${args?.joinToString() ?: ""})"
                null
            }
        }
    } as T

    private val navigations = module {
        single { fake<BenefitNavigation>() }
        single { fake<CouponsNavigation>() }
        single { fake<HomeFeatureNavigation>() }
        single { fake<MarketplaceNavigation>() }
        single<AllosStoresNavigation> { AllosStoresNavigationImpl(get()) }
        single<IsStoreNewDesignSystemEnabledUseCase> { IsStoreNewDesignSystemEnabledUseCaseImpl(RemoteConfigUseCaseImpl()) }
    }

    @get:Rule(order = 0)
    val componentActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val appRule = AppRule(widgetModule, navigations)
    private val app: Application = appRule.app

    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<ComponentActivity>()

    // The bar as features.json gives it
    private val bottomBar = listOf(
        BottomBarModel("home", "Início"),
        BottomBarModel("benefit", "Benefícios"),
        BottomBarModel("marketplace", "Compras"),
        BottomBarModel("menu", "Menu"),
    )

    private fun showBar() = compose.setContent {
        koinInject<AllosBottomBarNavigation>()(bottomBar, "home", "sendLoyaltyInvoice", null)
    }

    @Test
    fun `each item opens its screen, the main button the receipt scan, the selected item nothing`() {
        showBar()
        compose.onNodeWithText("Menu").performClick()
        compose.onNodeWithText("Benefícios").performClick()
        compose.onNodeWithText("Enviar nota").performClick()
        compose.onNodeWithText("Início").performClick()
        compose.waitForIdle()
        assertEquals(listOf("openOthersMenuActivity()", "openBenefitHomeActivity(null)", "openScanReceiptActivity(null)"), calls)
    }

    @Test
    fun `stores open the catalog with the bottom bar under the new design, else the stores home`() {
        showBar()
        compose.onNodeWithText("Compras").performClick()
        compose.waitForIdle()
        assertEquals(listOf("openStoresHomeActivity()"), calls)

        FirebaseRemoteConfig.setRemoteValues(mapOf("store_new_design_system_enable" to "true"))
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        awaitMain { RemoteConfigUseCaseImpl().isEnabled("store_new_design_system_enable") }
        compose.onNodeWithText("Compras").performClick()
        compose.waitForIdle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AllosStoreCatalogActivity::class.java.name, intent.component?.className)
        assertTrue(intent.getBooleanExtra("showBottomBar", false))
    }

    @Test
    fun `a visitor sees the cookie banner until accepting it`() {
        showBar()
        compose.onNodeWithText("Política de privacidade e termos de uso").assertExists()
        compose.onNodeWithText("Entendi").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Política de privacidade e termos de uso").assertDoesNotExist()
        assertTrue(Hawk.get("CONSENT_MODE", false))
    }
}
