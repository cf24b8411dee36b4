package br.com.garrora.restaurants.implementation.ui.components.widgets

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import br.com.garrora.bifrost.implementation.di.bifrostModule
import br.com.garrora.customer.tracking.implementation.di.trackingModule
import br.com.garrora.di.commonModule
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.restaurants.implementation.di.restaurantsModule
import br.com.garrora.restaurants.implementation.ui.DEFAULT_APPLIED_FILTER
import br.com.garrora.restaurants.implementation.ui.RestaurantsActivity
import br.com.garrora.restaurants.shared.widget.RestaurantServicesWidgets
import br.com.garrora.signup.implementation.login.navigation.LoginNavigationImpl
import br.com.garrora.signup.implementation.login.ui.LoginActivity
import br.com.garrora.signup.shared.login.navigation.LoginNavigation
import br.com.garrora.signup.shared.signup.navigation.SignUpNavigation
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import co.callarel.apolo.core.theme.AppTheme
import co.callarel.customer.signup.widget.shared.ui.AllosLoginDialog
import com.orhanobut.hawk.Hawk
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RestaurantServicesSectionTest {

    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        if (method.returnType == java.lang.Boolean.TYPE) false else null
    } as T

    @get:Rule(order = 0)
    val componentActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val appRule = AppRule(trackingModule, commonModule, bifrostModule, restaurantsModule, module {
        single<RemoteConfigUseCase> { RemoteConfigUseCaseImpl() }
        single { fake<MarketplaceNavigation>() }
        single { fake<AllosLoginDialog>() }
        single<LoginNavigation> { LoginNavigationImpl() }
        single { fake<SignUpNavigation>() }
    })
    private val app: Application = appRule.app

    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<ComponentActivity>()

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun showSection() {
        compose.setContent { AppTheme { GlobalContext.get().get<RestaurantServicesWidgets>().RestaurantServicesSection() } }
        awaitMain { shown("Cardápio") }
    }

    @Test
    fun `a logged user's tap on a service opens the restaurants filtered by it`() {
        Hawk.put("TOKEN", "t")
        Hawk.put("REFRESH_TOKEN", "r")
        showSection()
        compose.onNodeWithText("Fila de espera").performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(RestaurantsActivity::class.java.name, opened.component?.className)
        assertEquals("WAITLIST", opened.getStringExtra(DEFAULT_APPLIED_FILTER))
    }

    @Test
    fun `a visitor's tap asks to log in, and the dialog opens the login`() {
        showSection()
        compose.onNodeWithText("Reserva").performClick()
        awaitMain { shown("Cadastre-se para ver os restaurantes.") }
        compose.onNodeWithText("Entrar").performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(compose.activity).nextStartedActivity.component?.className)
    }
}
