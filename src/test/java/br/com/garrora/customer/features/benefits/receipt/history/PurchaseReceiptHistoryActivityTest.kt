package br.com.garrora.customer.features.benefits.receipt.history

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.features.benefits.receipt.history.ui.PurchaseReceiptHistoryActivity
import br.com.garrora.customer.features.benefits.receipt.history.ui.detail.BenefitReceiptDetailActivity
import br.com.garrora.customer.model.benefit.BenefitReceipt
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class PurchaseReceiptHistoryActivityTest {

    @get:Rule
    val appRule = AppRule()

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun historyShowsTheMembersReceiptsAndOpensTheDetail() {
        GlobalContext.get().get<BenefitNavigation>().openBenefitReceiptHistory()
        val intent = shadowOf(appRule.app).nextStartedActivity
        ActivityScenario.launch<PurchaseReceiptHistoryActivity>(intent).use { scenario ->
            awaitMain { composeRule.onAllNodesWithText("Livraria Mooca").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("R$ 182,50").assertExists()

            composeRule.onNodeWithText("Livraria Mooca").performClick()
            scenario.onActivity { activity ->
                val next = shadowOf(activity).nextStartedActivity
                assertEquals(BenefitReceiptDetailActivity::class.java.name, next.component?.className)
                @Suppress("DEPRECATION")
                val receipt = next.getParcelableExtra<BenefitReceipt>("BENEFIT_RECEIPT_DATA")
                assertEquals("APPROVED", receipt?.status)
            }
        }
    }

    @Test
    fun analysisTabKeepsOnlyReceiptsInAnalysis() {
        val intent = Intent(appRule.app, PurchaseReceiptHistoryActivity::class.java)
        ActivityScenario.launch<PurchaseReceiptHistoryActivity>(intent).use {
            awaitMain { composeRule.onAllNodesWithText("Livraria Mooca").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onAllNodesWithText("Em análise")[0].performClick()
            awaitMain {
                composeRule.onAllNodesWithText("Livraria Mooca").fetchSemanticsNodes().isEmpty() &&
                    composeRule.onAllNodesWithText("Café Plaza").fetchSemanticsNodes().isNotEmpty()
            }
        }
    }
}
