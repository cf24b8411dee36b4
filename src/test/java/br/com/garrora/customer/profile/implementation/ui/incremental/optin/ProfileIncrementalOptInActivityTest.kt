/*
 * Tests the opt-in modal that invites the user to complete the profile. openOptIn first asserts
 * that ProfileIncrementManager finds the modal due for the stored user, then launches the activity
 * by class name. The answers already on the stored user decide which form comes first. Continuing
 * is checked by the form intent the modal starts. Skipping is checked through Hawk keys that count
 * and time the skip of that form, and through the modal's last display date.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.optin

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.features.shared.manager.ProfileIncrementManager
import br.com.garrora.customer.features.shared.model.User
import br.com.garrora.customer.profile.implementation.ui.incremental.storeUser
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class ProfileIncrementalOptInActivityTest {

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app

    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun shown(text: String) = composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    // As SentReceiptViewModel opens it once the manager says the modal is due.
    private fun openOptIn(): ActivityScenario<ProfileIncrementalOptInActivity> {
        // Checks the precondition first, so a user the manager would not prompt fails here and not
        // later in the UI.
        assertTrue(runBlocking { get<ProfileIncrementManager>(ProfileIncrementManager::class.java).shouldDisplayProfileIncrementModal() })
        val intent = Intent().setClassName(app, "br.com.garrora.customer.profile.implementation.ui.incremental.optin.ProfileIncrementalOptInActivity")
        return ActivityScenario.launch(intent)
    }

    @Test
    fun `continuing opens the form of the first field the user has not answered`() {
        // With a name and a birthday already set, the first unanswered field is the zip code,
        // which is why the started form below is "ZIPCODE".
        storeUser(User(name = "Ana", birthday = "12/05/1990"))
        openOptIn().use {
            awaitMain { shown("Complete seu cadastro") }
            composeRule.onNodeWithText("Continuar").performClick()
            awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        }
        val next = shadowOf(app).nextStartedActivity
        assertEquals("br.com.garrora.customer.profile.implementation.ui.incremental.form.ProfileIncrementFormActivity", next.component?.className)
        assertEquals("ZIPCODE", next.getStringExtra("applied_form"))
    }

    @Test
    fun `skipping counts a skip of that form and records when`() {
        // With only a name, the birthday is the first unanswered field, so the skip is recorded
        // under the BIRTHDAY keys.
        storeUser(User(name = "Ana"))
        openOptIn().use {
            awaitMain { shown("Complete seu cadastro") }
            composeRule.onNodeWithText("Agora não").performClick()
            // Waits for the counter to reach exactly 1; an absent key reads as 0.
            awaitMain { Hawk.get("PROFILE_INCREMENT_SKIPPED_COUNT_KEY_BIRTHDAY", 0) == 1 }
        }
        assertTrue(Hawk.get("PROFILE_INCREMENT_LAST_SKIPPED_DATE_KEY_BIRTHDAY", 0L) > 0L)
        // Read without a default, so this assertion depends on the key having been written.
        assertTrue(Hawk.get<Long>("PROFILE_INCREMENT_MODAL_LAST_DISPLAY_DATE_KEY") > 0L)
    }
}
