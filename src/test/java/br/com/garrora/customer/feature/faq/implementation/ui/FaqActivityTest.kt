package br.com.garrora.customer.feature.faq.implementation.ui

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.bifrost.implementation.di.bifrostModule
import br.com.garrora.customer.feature.faq.implementation.di.faqModule
import br.com.garrora.customer.tracking.implementation.di.trackingModule
import br.com.garrora.di.commonModule
import br.com.garrora.remoteconfig.implementation.di.remoteConfigModule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import br.com.garrora.testing.awaitMain
import br.com.garrora.testing.AppRule

@RunWith(AndroidJUnit4::class)
class FaqActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule(faqModule, remoteConfigModule, bifrostModule, trackingModule, commonModule)
    private val app = appRule.app

    @Test
    fun `the faq shows its epics and opens the answer of a question`() {
        ActivityScenario.launch<FaqActivity>(Intent(app, FaqActivity::class.java)).use {
            awaitMain { composeRule.onAllNodesWithText("Estacionamento").fetchSemanticsNodes().isNotEmpty() }

            composeRule.onNodeWithText("Pagamento").performClick()
            composeRule.onNodeWithText("Como pago o estacionamento?").performClick()
            composeRule.onNodeWithText("Pelo app, lendo o código do ticket, ou nos caixas do shopping.").assertExists()
        }
    }
}
