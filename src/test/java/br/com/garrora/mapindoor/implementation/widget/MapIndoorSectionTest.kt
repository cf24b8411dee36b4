package br.com.garrora.mapindoor.implementation.widget

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.tracking.implementation.di.trackingModule
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.mapindoor.implementation.di.mapIndoorModule
import br.com.garrora.mapindoor.shared.widget.MapIndoorSection
import br.com.garrora.mapindoor.shared.widget.MapIndoorSectionType
import br.com.garrora.navigation.HomeFeatureNavigation
import br.com.garrora.navigation.linking.LinkingNavigation
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import br.com.garrora.testing.AppRule
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.compose.koinInject
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapIndoorSectionTest {

    private val calls = mutableListOf<String>()
    private var mapEnabled = true

    // Records every call; a feature is enabled when mapEnabled holds.
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        when (method.name) {
            "equals" -> false
            "hashCode" -> 0
            "toString" -> T::class.java.simpleName
            "isFeatureEnabled" -> mapEnabled
            else -> {
                calls += "${method.name}(${args?.joinToString() ?: ""})"
                null
            }
        }
    } as T

    private val others = module {
        single { fake<HomeFeatureNavigation>() }
        single { fake<FeatureManager>() }
        single<RemoteConfigUseCase> { RemoteConfigUseCaseImpl() }
        single { UserLocalStorage() }
    }

    @get:Rule(order = 0)
    val componentActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val appRule = AppRule(mapIndoorModule, trackingModule, others)
    private val app: Application = appRule.app

    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun `the home section opens the indoor map`() {
        compose.setContent { koinInject<MapIndoorSection>().MapIndoorComponent(MapIndoorSectionType.SECONDARY) }
        compose.onNodeWithText("Mapa do shopping").performClick()
        compose.waitForIdle()
        assertEquals(MAP_INDOOR_ACTIVITY, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun `the primary section draws its cards and opens the indoor map`() {
        compose.setContent { koinInject<MapIndoorSection>().MapIndoorComponent(MapIndoorSectionType.PRIMARY) }
        compose.onNodeWithText(app.getString(R.string.map_indoor_primary_widget_place_and_discounts)).performClick()
        compose.waitForIdle()
        assertEquals(MAP_INDOOR_ACTIVITY, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun `the map link opens the map while the feature is on, else the home`() {
        val linking = GlobalContext.get().get<LinkingNavigation>(named("map"))
        linking.navigate(app, "map", null)
        assertEquals(MAP_INDOOR_ACTIVITY, shadowOf(app).nextStartedActivity.component?.className)

        mapEnabled = false
        linking.navigate(app, "map", null)
        linking.navigate(app, "stores", null)
        assertEquals(listOf("openHomeActivity(false)", "openHomeActivity(false)"), calls)
    }

    private companion object {
        const val MAP_INDOOR_ACTIVITY = "br.com.garrora.mapindoor.implementation.ui.MapIndoorActivity"
    }
}
