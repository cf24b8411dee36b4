/*
 * Launches FaqActivity against the test backend and walks its levels: the epics list, then a
 * question under the chosen epic, then that question's answer. It waits for the first epic to
 * appear before clicking, since the list comes from the backend.
 */
package br.com.garrora.customer.feature.faq.implementation.ui

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class FaqActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule()
    private val app = appRule.app

    @Test
    fun `the faq shows its epics and opens the answer of a question`() {
        ActivityScenario.launch<FaqActivity>(Intent(app, FaqActivity::class.java)).use {
            awaitMain { composeRule.onAllNodesWithText("Estacionamento").fetchSemanticsNodes().isNotEmpty() }

            // Opening the epic shows its questions, and clicking a question shows its answer text.
            composeRule.onNodeWithText("Pagamento").performClick()
            composeRule.onNodeWithText("Como pago o estacionamento?").performClick()
            composeRule.onNodeWithText("Pelo app, lendo o código do ticket, ou nos caixas do shopping.").assertExists()
        }
    }
}
