/*
 * Follows the others-menu entry to the partner code screen for a signed-in customer. logIn signs
 * in with the given email through the login view model, OthersMenuViewModel starts
 * PartnerCodeActivity, and launching the recorded intent must show the customer's code.
 */
package br.com.garrora.customer.profile.implementation.ui.partner

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.features.home.othersmenu.OthersMenuViewModel
import br.com.garrora.customer.profile.implementation.ui.incremental.logIn
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class PartnerCodeActivityTest {

    @get:Rule
    val appRule = AppRule()

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theMenuOpensTheStorekeeperCodeOfTheLoggedInCustomer() {
        // The sign-in must finish first; logIn waits for its SUCCESS state before the menu is
        // used.
        logIn("ana.souza@example.com")
        GlobalContext.get().get<OthersMenuViewModel>().openStoreKeeperCode()
        val intent = shadowOf(appRule.app).nextStartedActivity
        assertEquals(PartnerCodeActivity::class.java.name, intent.component?.className)
        ActivityScenario.launch<PartnerCodeActivity>(intent).use {
            // Matches as a substring, so the code passes even when it is part of a longer text.
            awaitMain { composeRule.onAllNodes(hasText("PARC-7788", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
