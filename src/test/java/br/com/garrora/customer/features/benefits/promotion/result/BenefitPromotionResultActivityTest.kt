/*
 * Launches the promotion result screen with a benefit id extra and checks what the Compose tree
 * shows for the test backend's answer to that id. Id 302 gives a list of winners. Ids 303 and 999
 * both give the no-results text.
 */
package br.com.garrora.customer.features.benefits.promotion.result

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.features.benefits.promotion.result.ui.BenefitPromotionResultActivity
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class BenefitPromotionResultActivityTest {

    @get:Rule
    val appRule = AppRule()

    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun open(benefitId: Int) =
        ActivityScenario.launch<BenefitPromotionResultActivity>(
            Intent(appRule.app, BenefitPromotionResultActivity::class.java).putExtra("BENEFIT_ID", benefitId)
        )

    @Test
    fun theRaffleResultListsItsWinners() {
        open(302).use {
            // The wait is on the first winner only; the other texts are then asserted at once,
            // with no wait of their own.
            awaitMain { composeRule.onAllNodesWithText("Maria Souza").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("João Lima").assertExists()
            composeRule.onNodeWithText("017733").assertExists()
        }
    }

    @Test
    fun aRaffleWithoutWinnersOrAFailedLoadShowsNoResults() {
        open(303).use {
            awaitMain { composeRule.onAllNodesWithText("Nenhum resultado").fetchSemanticsNodes().isNotEmpty() }
        }
        // Id 999 is the failed-load case, and it ends in the same no-results text as a raffle
        // without winners.
        open(999).use {
            awaitMain { composeRule.onAllNodesWithText("Nenhum resultado").fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
