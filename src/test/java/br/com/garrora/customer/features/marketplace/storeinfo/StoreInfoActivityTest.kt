/*
 * Launches StoreInfoActivity directly with a LUC_NAME extra. It checks that the location section,
 * the store's name and its location text from the AppRule backend are shown.
 */
package br.com.garrora.customer.features.marketplace.storeinfo

import br.com.garrora.testing.AppRule
import android.content.Intent
import br.com.garrora.testing.awaitMain
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoreInfoActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val setup = AppRule()

    @Test
    fun `the store's info sections are shown`() {
        // The intent is built by hand with only the LUC_NAME extra, so the info page is tested
        // without going through the store page.
        val scenario = ActivityScenario.launch<StoreInfoActivity>(
            Intent(setup.app, StoreInfoActivity::class.java).putExtra("LUC_NAME", "luc-118")
        )
        // Localização is waited for first; the other texts are checked once it shows.
        awaitMain { composeRule.onAllNodesWithText("Localização").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("Casa Moda").assertExists()
        composeRule.onNodeWithText("Piso 1, próximo à praça de alimentação").assertExists()
        // Closed explicitly, as the scenario is not wrapped in use.
        scenario.close()
    }
}
