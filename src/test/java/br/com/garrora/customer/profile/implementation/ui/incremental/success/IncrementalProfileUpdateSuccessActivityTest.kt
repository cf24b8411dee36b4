/*
 * Checks the path into the success screen. ProfileNavigationImpl is asked to open it for
 * "ZIPCODE", the intent Robolectric recorded must carry that name under "success_form", and
 * launching that same intent must show the confirmation text.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.success

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.profile.implementation.navigation.ProfileNavigationImpl
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class IncrementalProfileUpdateSuccessActivityTest {

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun `a saved form opens the success screen for that form`() {
        GlobalContext.get().get<ProfileNavigationImpl>().openIncrementalProfileUpdateSuccessActivity("ZIPCODE")
        // Pops the intent the navigation recorded; Robolectric does not start the activity on its
        // own.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("ZIPCODE", intent.getStringExtra("success_form"))
        ActivityScenario.launch<IncrementalProfileUpdateSuccessActivity>(intent).use {
            // Polls until the confirmation text is composed, because the screen draws it only
            // after launch.
            awaitMain { composeRule.onAllNodesWithText("Informação atualizada!").fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
