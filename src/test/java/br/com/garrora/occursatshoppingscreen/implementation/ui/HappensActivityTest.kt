/*
 * Tests the news details screen opened through the home deep link newsDetail?id=. By default a
 * news shows its details and the back arrow reopens HomeActivity. With is_news_banner_enabled on,
 * the details come from the stay-updated endpoint, whose answer the test registers on the rule's
 * backend. With the backend stopped, the screen offers a retry.
 */
package br.com.garrora.occursatshoppingscreen.implementation.ui

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import br.com.garrora.navigation.linking.Linking
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HappensActivityTest {

    @get:Rule(order = 0)
    val appRule = AppRule()
    private val app: Application = appRule.app

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * Uses the exact-text matcher and returns false rather than failing when nothing matches, so
     * it can be polled.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    // As the home's links open a news (HomeLinkingImpl).
    private fun openNewsLink(id: Int): Intent {
        // Linking records the HappensActivity start, and the popped intent is returned for
        // launching.
        getKoin().get<Linking>().navigate(mapOf("deeplink" to "moocaplaza://app/home/newsDetail?id=$id"))
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun `a news opened from a deep link shows its details and its back arrow reopens the home`() {
        ActivityScenario.launch<HappensActivity>(openNewsLink(2)).use {
            // Waits for both the title and the period text, since both come from the loaded news.
            awaitMain { shown("Oficina infantil de férias") && shown("Janeiro, das 14h às 18h") }
            compose.onNode(hasText("Fique por dentro")).assertExists()
            // The toolbar's back arrow is the screen's only clickable node.
            compose.onAllNodes(hasClickAction())[0].performClick()
            // peek waits without consuming, so the assertion below still pops the HomeActivity
            // intent.
            awaitMain { shadowOf(app).peekNextStartedActivity() != null }
            assertEquals(
                "br.com.garrora.customer.features.home.hub.HomeActivity",
                shadowOf(app).nextStartedActivity.component?.className,
            )
        }
    }

    @Test
    fun `with the news banner flag on the details come from the stay-updated endpoint`() {
        FirebaseRemoteConfig.setRemoteValues(mapOf("is_news_banner_enabled" to "true"))
        // Activation is asynchronous, so this polls until the use case reads the flag as enabled
        // before the screen starts.
        awaitMain { RemoteConfigUseCaseImpl().isEnabled("is_news_banner_enabled") }
        // The 5 in this path matches openNewsLink(5), so the screen's request receives this body.
        appRule.backend.put(
            "garrora-api-customer/v1/stay-updated/5",
            """{"id": 5, "title": "Coral de Natal", "subtitle": "Praça central", "description": "Apresentações às 19h."}""",
        )

        ActivityScenario.launch<HappensActivity>(openNewsLink(5)).use {
            // The title and description come from the registered body, which shows the
            // stay-updated endpoint was used.
            awaitMain { shown("Coral de Natal") && shown("Apresentações às 19h.") }
        }
    }

    @Test
    fun `a news that fails to load shows the error screen`() {
        // Stopped before the link is opened, so the news request fails and the error screen's
        // retry text appears.
        appRule.backend.stop()
        ActivityScenario.launch<HappensActivity>(openNewsLink(2)).use {
            awaitMain { shown("Tentar novamente") }
        }
    }
}
