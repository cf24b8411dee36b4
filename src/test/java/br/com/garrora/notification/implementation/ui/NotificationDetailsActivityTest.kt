package br.com.garrora.notification.implementation.ui

import android.app.Application
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.featuremanager.shared.domain.FeatureManagerUseCase
import br.com.garrora.navigation.linking.Linking
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class NotificationDetailsActivityTest {

    /**
     * The explicit order applies AppRule before the Compose rule.
     */
    @get:Rule(order = 0)
    val appRule = AppRule()
    private val app: Application = appRule.app

    @get:Rule(order = 1)
    val composeRule = createEmptyComposeRule()

    private fun shown(text: String) = composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    // As a push's deep link reaches the notifications tab.
    private fun openLink(path: String) =
        GlobalContext.get().get<Linking>().navigate(mapOf("deeplink" to "moocaplaza://app/notifications/$path"))

    @Test
    fun `a notification's link opens its details with the button to its deep link`() {
        openLink("notificationDetail?id=nt-1")
        // Popping this intent empties the queue, so the null check after the second link reflects
        // only that link.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(NotificationDetailsActivity::class.java.name, intent.component?.className)
        ActivityScenario.launch<NotificationDetailsActivity>(intent).use {
            awaitMain { shown("Liquida de verão") }
            composeRule.onNodeWithText("Até 50% de desconto nas lojas participantes, de sexta a domingo.").assertExists()
            composeRule.onNodeWithText("Ver benefícios").assertExists()
        }
        // Without an id, the details link starts no activity.
        openLink("notificationDetail")
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun `the notifications link opens their home, with its empty state and the app's bottom bar`() {
        // The features the launcher loads, which the bottom bar draws.
        runBlocking { GlobalContext.get().get<FeatureManagerUseCase>().getFeatureManager() }
        // This path leads to NotificationHomeActivity, checked on the next lines.
        openLink("notifications?id=0")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(NotificationHomeActivity::class.java.name, intent.component?.className)
        ActivityScenario.launch<NotificationHomeActivity>(intent).use {
            // Waits for both the empty state and the bottom bar's "Início" label, since they load
            // separately.
            awaitMain { shown("Nenhuma notificação por aqui") && shown("Início") }
            composeRule.onNodeWithText("Início").performClick()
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
    fun `a notification whose details fail to load stops loading`() {
        // Stopped before the link, so the details request fails from the start.
        appRule.backend.stop()
        openLink("notificationDetail?id=nt-1")
        ActivityScenario.launch<NotificationDetailsActivity>(shadowOf(app).nextStartedActivity).use {
            // The screen's title still appears although the content failed to load.
            awaitMain { shown("Notificação") }
            awaitMain {
                // Passes once no indeterminate progress indicator remains, meaning the failure
                // ended the loading state.
                composeRule.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty()
            }
        }
    }
}
