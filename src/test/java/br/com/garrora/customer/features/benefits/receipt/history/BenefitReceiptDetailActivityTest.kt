/*
 * Checks that the receipt detail screen renders a receipt passed in its intent. The test fetches
 * the first receipt of the first history page through the app's BenefitApi against the test
 * backend. It puts that receipt in the BENEFIT_RECEIPT_DATA extra, then waits for the store,
 * status, timeline entry and access key to appear.
 */
package br.com.garrora.customer.features.benefits.receipt.history

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.api.BenefitApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.features.benefits.receipt.history.ui.detail.BenefitReceiptDetailActivity
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class BenefitReceiptDetailActivityTest {

    @get:Rule
    val appRule = AppRule()

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun detailShowsTheReceiptAndItsTimeline() {
        val api = NetworkConfig.provideApi(appRule.app, BenefitApi::class.java)
        // runBlocking calls the suspend API from the test thread, and the indexing throws if the
        // page or its first group is empty.
        val receipt = runBlocking { api.getBenefitReceiptHistoryPage(null, 1, false) }.data[0].receipts[0]
        val intent = Intent(appRule.app, BenefitReceiptDetailActivity::class.java)
            .putExtra("BENEFIT_RECEIPT_DATA", receipt)
        ActivityScenario.launch<BenefitReceiptDetailActivity>(intent).use {
            awaitMain { composeRule.onAllNodesWithText("Livraria Mooca").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("Aprovada").assertExists()
            composeRule.onNodeWithText("Nota aprovada").assertExists()
            // The access key is taken from the fetched receipt itself, so the check follows
            // whatever the backend returns.
            composeRule.onNodeWithText(receipt.accessKey).assertExists()
        }
    }
}
