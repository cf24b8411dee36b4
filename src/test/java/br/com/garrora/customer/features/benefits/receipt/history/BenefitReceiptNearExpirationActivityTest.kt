/*
 * Covers the near-expiration receipts screen. A caller activity opens it through BenefitNavigation
 * with a count and an amount, and the test launches the recorded intent. The list must show the
 * receipts expiring this month and open a receipt's detail on tap. A second test stops the test
 * backend and checks that the view model's load ends in ERROR.
 */
package br.com.garrora.customer.features.benefits.receipt.history

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.customer.features.benefits.receipt.history.ui.detail.BenefitReceiptDetailActivity
import br.com.garrora.customer.features.benefits.receipt.history.ui.nearexpire.BenefitNearExpirationViewModel
import br.com.garrora.customer.features.benefits.receipt.history.ui.nearexpire.BenefitReceiptNearExpirationActivity
import br.com.garrora.customer.Status
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class BenefitReceiptNearExpirationActivityTest {

    @get:Rule
    val appRule = AppRule()

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun nearExpirationListsTheReceiptsAndOpensOne() {
        // A started caller activity is needed because the navigation starts the screen from it, so
        // the intent is read from the caller's shadow, not the application's.
        val caller = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        GlobalContext.get().get<BenefitNavigation>().openBenefitReceiptNearExpiration(caller, 1, "R$ 182,50")
        val intent = shadowOf(caller).nextStartedActivity
        ActivityScenario.launch<BenefitReceiptNearExpirationActivity>(intent).use { scenario ->
            awaitMain { composeRule.onAllNodesWithText("Livraria Mooca").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("1 nota expira este mês").assertExists()
            // The amount passed to the navigation appears on the screen as given.
            composeRule.onNodeWithText("R$ 182,50").assertExists()
            // Only this month's expiring receipts are asked for.
            composeRule.onNodeWithText("Café Plaza").assertDoesNotExist()
            composeRule.onNodeWithText("Livraria Mooca").performClick()
            scenario.onActivity {
                // The detail's start is recorded on the near-expiration activity itself, so it is
                // read inside onActivity.
                assertEquals(BenefitReceiptDetailActivity::class.java.name, shadowOf(it).nextStartedActivity.component?.className)
            }
        }
    }

    @Test
    fun aFailedLoadIsAnError() {
        val viewModel = GlobalContext.get().get<BenefitNearExpirationViewModel>()
        // Stopping the backend before the call leaves the request without an answer, which the
        // view model must turn into ERROR.
        appRule.backend.stop()
        viewModel.getBenefitReceiptHistory()
        awaitMain { viewModel.currentState.value.status == Status.ERROR }
    }
}
