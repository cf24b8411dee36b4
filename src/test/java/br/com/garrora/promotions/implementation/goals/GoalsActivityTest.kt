/*
 * Checks that the goals screen shows the sponsors passed in its intent. One sponsor with one goal
 * is put under promotion_goals alongside a buy-and-win type. The screen must then show the
 * sponsor's store name, the goal's title and its received coupon count.
 */
package br.com.garrora.promotions.implementation.goals

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.promotions.implementation.goals.presentation.ui.GoalsActivity
import br.com.garrora.promotions.shared.model.GoalsModel
import br.com.garrora.promotions.shared.model.SponsorsModel
import br.com.garrora.testing.awaitMain
import org.junit.Rule
import br.com.garrora.testing.AppRule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class GoalsActivityTest {

    @get:Rule
    val appRule = AppRule()

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun `the goals screen lists each sponsor's goals it was opened with`() {
        // arrayListOf gives a static type putExtra accepts as a Serializable; a List-typed value
        // would match no putExtra overload.
        val sponsors = arrayListOf(
            SponsorsModel(
                id = 7, storeName = "Livraria Paulista",
                goals = listOf(GoalsModel(title = "Compre R$ 200 em livros", description = "Ganhe cupons extras", receivedCoupons = 2))
            )
        )
        // Extras as PromotionNavigationImpl.openGoalsActivity writes them.
        val intent = Intent(ApplicationProvider.getApplicationContext(), GoalsActivity::class.java)
            .putExtra("promotion_goals", sponsors)
            .putExtra("promotion_TYPE", "BUYANDWIN")
        ActivityScenario.launch<GoalsActivity>(intent).use {
            // Waits for the store name, since the list is drawn after the activity starts; the
            // goal's title and count are then checked at once.
            awaitMain {
                composeRule.onAllNodes(androidx.compose.ui.test.hasText("Livraria Paulista")).fetchSemanticsNodes().isNotEmpty()
            }
            composeRule.onNodeWithText("Compre R$ 200 em livros").assertExists()
            // The label's 2 comes from the goal's receivedCoupons.
            composeRule.onNodeWithText("Cupons extras: 2").assertExists()
        }
    }
}
