package br.com.garrora.customer.application

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.costumer.features.onboarding.OnboardingActivity
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.features.home.hub.HomeActivity
import br.com.garrora.customer.launcher.LauncherActivity
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.stubs.backend.MallBackend
import br.com.garrora.testing.awaitMain
import br.com.garrora.testing.followKoinRestarts
import br.com.garrora.testing.startFirebase
import com.facebook.FacebookSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The app as the system starts it: GarroRaApplication with its modules, the backend stand-in, Remote Config's data. */
@RunWith(AndroidJUnit4::class)
class GarroRaApplicationTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val host: Application = ApplicationProvider.getApplicationContext()
    private val backend = MallBackend()

    /** Starts the app as the system would: its base context attached, Firebase's and Facebook's providers run, then onCreate. */
    private fun startApp() = GarroRaApplication().apply {
        System.setProperty(NetworkConfig.BASE_URL_PROPERTY, backend.start().toString())
        startFirebase(host)
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(host)
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }.invoke(this, host)
        onCreate()
        followKoinRestarts()
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty(NetworkConfig.BASE_URL_PROPERTY)
    }

    private fun next(): Intent {
        var intent: Intent? = null
        // The test's clock drives Compose's frames: the launcher navigates from its composition
        awaitMain { compose.mainClock.advanceTimeByFrame(); shadowOf(host).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    /** The start command (README): a new user's launch through the onboarding's "Pular" to the hub, drawn to target/home-hub.png. */
    @Test
    @Config(qualifiers = "w411dp-h6000dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `a new user's launch skips the onboarding and lands on the hub filled from the stand-ins`() {
        startApp()
        val onboarding = ActivityScenario.launch<LauncherActivity>(Intent(host, LauncherActivity::class.java)).use { next() }
        assertEquals(OnboardingActivity::class.java.name, onboarding.component?.className)
        val home = ActivityScenario.launch<OnboardingActivity>(onboarding).use { scenario ->
            scenario.onActivity { it.findViewById<TextView>(R.id.btSkip).apply { assertEquals("Pular", text) }.performClick() }
            next()
        }
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        ActivityScenario.launch<HomeActivity>(home).use { scenario ->
            // The sections of Remote Config's "home_components", each loaded from the backend stand-in
            awaitMain(30_000) { HUB_TEXTS.all { shown(it) } }
            scenario.onActivity { activity ->
                val root = activity.window.decorView
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                File("target").mkdirs()
                File("target/home-hub.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
    }

    /** Every definition of the app's modules that takes no parameters can be built. */
    @OptIn(KoinInternalApi::class)
    @Test
    fun `every definition the app registers builds`() {
        startApp()
        val koin = GlobalContext.get()
        val failures = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
            .filter { it.scopeQualifier == koin.scopeRegistry.rootScope.scopeQualifier }
            .mapNotNull { definition ->
                try {
                    koin.get<Any>(definition.primaryType, definition.qualifier)
                    null
                } catch (e: Exception) {
                    val causes = generateSequence<Throwable>(e) { it.cause }.toList()
                    if (causes.any { it.javaClass.simpleName in PARAMETER_ERRORS || PARAMETER_TYPES.any { type -> "'$type'" in "${it.message}" } }) null
                    else "$definition: ${causes.last()}"
                }
            }
        assertEquals("", failures.joinToString("\n"))
    }

    private companion object {
        val HUB_TEXTS = listOf("Fazer login", "Serviços", "Arte Calçados", "Hambúrgueres", "A Jornada do Farol",
            "Feira de artesanato", "Wi-Fi", "Eletrônicos", "Rua Taquari", "Benefícios que você pode ganhar")
        /** What a definition that takes parameters throws when built without them. */
        val PARAMETER_ERRORS = setOf("DefinitionParameterException", "NoParameterFoundException")
        /** What its caller hands a definition (parametersOf(activity), a view model's SavedStateHandle). */
        val PARAMETER_TYPES = listOf("android.app.Activity", "androidx.lifecycle.SavedStateHandle")
    }
}
