/*
 * Walks through the parking onboarding by its Compose buttons and checks how it finishes. The
 * activity is launched for result. The test waits for each page's text, clicks "Próximo" three
 * times and then "Começar". It then expects RESULT_OK and the Hawk flag that marks the onboarding
 * as already shown.
 */
package br.com.garrora.customer.features.parking.onboarding

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ParkingOnboardingActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app

    /**
     * Waits until some node with this text has been composed.
     */
    private fun await(text: String) =
        awaitMain { composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Matches only nodes that have the button role, so the same text in a title or body does not
     * match.
     */
    private fun button(text: String) =
        hasText(text) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)

    @Test
    fun `the onboarding pages through its steps and, finished, is not shown again`() {
        ActivityScenario.launchActivityForResult<ParkingOnboardingActivity>(Intent(app, ParkingOnboardingActivity::class.java)).use { scenario ->
            await("Explore o shopping")
            // waitForIdle after each click lets the next page settle before the following click
            // looks for "Próximo".
            repeat(3) { composeRule.onNode(button("Próximo")).performClick(); composeRule.waitForIdle() }
            await("Comece agora")
            composeRule.onNode(button("Começar")).performClick()
            // scenario.result fails until the activity has finished, so it is polled through
            // runCatching.
            awaitMain { runCatching { scenario.result }.isSuccess }
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            // Finishing stores HAS_DISPLAYED_ONBOARDING as true in Hawk; the default false makes a
            // missing key fail.
            assertTrue(Hawk.get("HAS_DISPLAYED_ONBOARDING", false))
        }
    }
}
