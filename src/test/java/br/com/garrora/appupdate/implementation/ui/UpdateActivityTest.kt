/*
 * Drives the update screen end to end under Robolectric. Each test opens it through the same
 * navigation object the app uses, takes the intent that navigation posts on the shadow
 * application, and launches it in an ActivityScenario. The Compose rule then waits for the
 * screen's title and checks which buttons are shown and which activity each one starts. The
 * optional case goes through both exits, and the mandatory case only checks that the postpone
 * button is absent.
 */
package br.com.garrora.appupdate.implementation.ui

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.appupdade.shared.domain.AppUpdateUseCase
import br.com.garrora.appupdate.implementation.domain.AppUpdateUseCaseImpl
import br.com.garrora.appupdate.implementation.navigation.AppUpdateNavigationImpl
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class UpdateActivityTest {

    /**
     * The next field reads appRule.app in its initialiser, so this rule field must be declared
     * before it.
     */
    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app

    @get:Rule
    val composeRule = createEmptyComposeRule()

    private val storeUrl = "https://play.google.com/store/apps/details?id=br.com.garrora.customer.moocaplaza"

    /**
     * Uses onAllNodesWithText with fetchSemanticsNodes so that an absent text yields false instead
     * of failing an assertion, which lets awaitMain poll it.
     */
    private fun shown(text: String) = composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * The casts to the implementation classes reach the navigation object held by the use case. If
     * Koin binds another implementation, they throw ClassCastException.
     */
    private fun open(updateType: String): ActivityScenario<UpdateActivity> {
        // As the launcher does when remote config asks for an update; the app was started without a link.
        ((GlobalContext.get().get<AppUpdateUseCase>() as AppUpdateUseCaseImpl).appUpdateNavigation as AppUpdateNavigationImpl)
            .openUpdateActivity(updateType, storeUrl, "null")
        // nextStartedActivity removes the intent from the shadow's queue, so each call sees the
        // update screen's intent only once.
        return ActivityScenario.launch(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun `an optional update opens the store, or goes on to the home when left for later`() {
        open("optional").use {
            awaitMain { shown("Nova versão disponível") }
            composeRule.onNodeWithText("Atualizar").performClick()
            // The update button starts an ACTION_VIEW intent on storeUrl. Reading it here also
            // removes it, so the later check sees only the home's intent.
            val store = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals(storeUrl, store.dataString)
            composeRule.onNodeWithText("Agora não").performClick()
            // Polls with peek so that the intent stays queued for the assertion below.
            awaitMain { shadowOf(app).peekNextStartedActivity() != null }
            assertEquals("br.com.garrora.customer.features.home.hub.HomeActivity", shadowOf(app).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun `a mandatory update can't be left for later`() {
        open("mandatory").use {
            awaitMain { shown("Nova versão disponível") }
            // This is checked only after the title appears, so a false result means the button is
            // missing, not that the screen is still being drawn.
            assertFalse(shown("Agora não"))
        }
    }
}
