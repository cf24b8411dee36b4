/*
 * Robolectric tests of the future benefits component, each rendering it in AppTheme with a view
 * model taken from Koin. One checks that, with the app's backend data, a benefit's name, the
 * section title and the coming-soon tag all show. The other points the app at a backend with no
 * data and checks that the view model ends in ERROR with the 404 it got, while the title stays
 * hidden. The three rules run in their order numbers: ComponentActivity is registered first, then
 * AppRule, then the compose rule launches the activity.
 */
package com.garrora.designsystem.components.benefits.futurebenefits

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import br.com.garrora.customer.Status
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.stubs.backend.MallBackend
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import co.callarel.apolo.core.theme.AppTheme
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FutureBenefitsComponentTest {

    /**
     * Order 0 puts this registration ahead of the compose rule at order 2, which launches
     * ComponentActivity and needs the package manager to resolve it.
     */
    @get:Rule(order = 0)
    val componentActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            // Adds ComponentActivity to Robolectric's package manager only when it is not already
            // there, so a manifest that declares it is left as it is.
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val appRule = AppRule()

    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun `the future benefits load from the benefits home and show under their title`() {
        val viewModel: FutureBenefitsViewModel = getKoin().get()
        compose.setContent { AppTheme { FutureBenefitsComponent(viewModel) } }
        // The load is asynchronous, so this waits until the benefit's name from the backend data
        // is on screen before any assertion runs.
        awaitMain { compose.onAllNodes(hasText("Pipoca grande no cinema")).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(compose.onAllNodes(hasText("Próximos benefícios")).fetchSemanticsNodes().isNotEmpty())
        // A benefit that has not started yet carries the coming-soon tag on its card.
        assertTrue(compose.onAllNodes(hasText("Avise-me")).fetchSemanticsNodes().isNotEmpty())
    }

    @Test
    fun `a failed load keeps its code and hides the component`() {
        // A backend with no data answers 404 everywhere.
        val empty = MallBackend(Files.createTempDirectory("nodata").toFile())
        // The server's address goes into the base URL property before the view model is taken from
        // Koin below, so that load is sent to this empty backend.
        System.setProperty(NetworkConfig.BASE_URL_PROPERTY, empty.start().toString())
        try {
            val viewModel: FutureBenefitsViewModel = getKoin().get()
            compose.setContent { AppTheme { FutureBenefitsComponent(viewModel) } }
            awaitMain { viewModel.currentState.value.status == Status.ERROR }
            // The status code kept is the HTTP status the empty backend answered.
            assertEquals(404, viewModel.currentState.value.statusCode)
            assertTrue(compose.onAllNodes(hasText("Próximos benefícios")).fetchSemanticsNodes().isEmpty())
        } finally {
            // Stopped in finally so the server is shut down even when an assertion fails.
            empty.stop()
        }
    }
}
