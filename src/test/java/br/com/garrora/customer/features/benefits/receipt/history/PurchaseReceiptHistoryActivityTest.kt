/*
 * Drives the receipt history screen under Robolectric and checks what it lists, how its status
 * tabs filter, and which screens it starts. Each test launches PurchaseReceiptHistoryActivity with
 * ActivityScenario and waits for the first page's store name. It then acts on Compose nodes and
 * reads the next started intent from a Robolectric shadow. The tab test puts its own MockWebServer
 * in front of the rule's backend so it can reorder answers, and the sent-group test first writes
 * two receipts through the Koin BenefitRepository.
 */
package br.com.garrora.customer.features.benefits.receipt.history

import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.features.benefits.receipt.history.ui.PurchaseReceiptHistoryActivity
import br.com.garrora.customer.features.benefits.receipt.history.ui.detail.BenefitReceiptDetailActivity
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.model.benefit.BenefitReceipt
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(AndroidJUnit4::class)
class PurchaseReceiptHistoryActivityTest {

    @get:Rule
    val appRule = AppRule()

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun historyShowsTheMembersReceiptsAndOpensTheDetail() {
        // Opens the history the way the app does, through BenefitNavigation from Koin; Robolectric
        // only records the start, so the application's shadow yields the intent the test launches.
        GlobalContext.get().get<BenefitNavigation>().openBenefitReceiptHistory()
        val intent = shadowOf(appRule.app).nextStartedActivity
        ActivityScenario.launch<PurchaseReceiptHistoryActivity>(intent).use { scenario ->
            awaitMain { composeRule.onAllNodesWithText("Livraria Mooca").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("R$ 182,50").assertExists()
            // The one receipt expiring this month reads in the singular
            composeRule.onNodeWithText("1 expira este mês: R$ 150,00").assertExists()

            // The row's start is recorded on the activity's shadow, not the application's, so it
            // is read inside onActivity.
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
    fun eachTabShowsItsOwnStatusOnceWhateverOrderTheAnswersCome() {
        // The approved tab's answer is held until the analysis tab, chosen after it, has shown its own.
        val held = CountDownLatch(1)
        val answered = CountDownLatch(1)
        val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    // The path includes the query string, so the status filter is matched there;
                    // every other request, including the analysis tab's, goes straight to the
                    // rule's backend.
                    if ("receiptStatus=APPROVED" !in request.path!!) return appRule.backend.dispatch(request)
                    // Blocks this server thread until the test releases it; the ten-second limit
                    // keeps a failing run from hanging.
                    held.await(10, TimeUnit.SECONDS)
                    return appRule.backend.dispatch(request).also { answered.countDown() }
                }
            }
        }
        // Set before the launch below, which the test relies on to route the screen's requests
        // through this dispatcher.
        System.setProperty(NetworkConfig.BASE_URL_PROPERTY, server.url("/").toString())
        val intent = Intent(appRule.app, PurchaseReceiptHistoryActivity::class.java)
        ActivityScenario.launch<PurchaseReceiptHistoryActivity>(intent).use {
            awaitMain { composeRule.onAllNodesWithText("Livraria Mooca").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onAllNodesWithText("Em análise")[0].performClick()
            awaitMain { composeRule.onAllNodesWithText("Livraria Mooca").fetchSemanticsNodes().isEmpty() && composeRule.onAllNodesWithText("Café Plaza").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onAllNodesWithText("Café Plaza").assertCountEquals(1)

            // Returning to approved starts a new approved request that the dispatcher holds;
            // choosing analysis again at once makes that stale answer arrive after the analysis
            // list, the reverse of the request order.
            composeRule.onNodeWithText("Aprovadas").performClick()
            composeRule.onAllNodesWithText("Em análise")[0].performClick()
            awaitMain { composeRule.onAllNodesWithText("Café Plaza").fetchSemanticsNodes().isNotEmpty() }
            held.countDown()
            answered.await(10, TimeUnit.SECONDS)
            // Gives the late answer a second to reach the screen; had it replaced or joined the
            // analysis list, the count of one would fail.
            val settled = System.currentTimeMillis() + 1000
            awaitMain { System.currentTimeMillis() > settled }
            composeRule.onAllNodesWithText("Café Plaza").assertCountEquals(1)
        }
        server.shutdown()
    }

    @Test
    fun sentReceiptsJoinOneSentGroupAndTheirDetailOpens() {
        // Seeds two sent receipts before launch: a typed one through ManualReceiptRequest, invoked
        // as a function, and a photo one through updateReceipt; runBlocking lets both finish
        // first.
        val repository = GlobalContext.get().get<BenefitRepository>()
        runBlocking {
            BenefitRepository.ManualReceiptRequest(repository, TYPED_KEY)()
            repository.updateReceipt(Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888), PHOTO_KEY)
        }
        var detail: Intent? = null
        val intent = Intent(appRule.app, PurchaseReceiptHistoryActivity::class.java)
        ActivityScenario.launch<PurchaseReceiptHistoryActivity>(intent).use { scenario ->
            awaitMain { composeRule.onAllNodesWithText("Livraria Mooca").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Nota enviada por foto"))
            composeRule.onAllNodesWithText("Enviadas agora").assertCountEquals(1)
            composeRule.onNodeWithText("Nota enviada").performClick()
            // The intent is only captured here and launched after the history scenario closes, so
            // one screen is driven at a time.
            scenario.onActivity { detail = shadowOf(it).nextStartedActivity }
        }
        ActivityScenario.launch<BenefitReceiptDetailActivity>(detail!!).use {
            awaitMain { composeRule.onAllNodesWithText(TYPED_KEY).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    private companion object {
        const val TYPED_KEY = "35261211111111000111650010000000011000000011"
        const val PHOTO_KEY = "35261222222222000122650010000000021000000022"
    }
}
