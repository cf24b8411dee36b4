/*
 * Follows an invoice from the history list into its details. The history is opened with a
 * promotion id and status as extras, pulled down to reload, and its card tapped. The details
 * screen is then launched from the intent that tap queued, and its expanded details are opened.
 */
package br.com.garrora.promotions.implementation.invoicedetails

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.promotions.implementation.invoicedetails.presentation.ui.InvoiceDetailsActivity
import br.com.garrora.promotions.implementation.invoicehistory.presentation.ui.InvoiceHistoryActivity
import br.com.garrora.promotions.shared.model.InvoiceModel
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class InvoiceDetailsActivityTest {

    @get:Rule
    val appRule = AppRule()

    private val backend = appRule.backend

    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * This matches whole node text, unlike the substring waits in other tests, so the awaited text
     * must be a node's entire text.
     */
    private fun await(text: String) = awaitMain { composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun anInvoiceOfTheHistoryOpensItsAnalysisAndItsDetails() {
        // Remote Config's data file, as the launcher brings it in: its refresh limit lets a pull reload the history
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        // Extras as PromotionNavigationImpl.openInvoiceHistoryActivity writes them from the promotion home
        val history = Intent(appRule.app, InvoiceHistoryActivity::class.java).putExtra("promotion_id", 42).putExtra("promotion_status", true)
        ActivityScenario.launch<InvoiceHistoryActivity>(history).use {
            await("Livraria Paulista")
            // The swipe ends far below the node so the gesture is long enough to set off the
            // pull-to-refresh wherever the node sits.
            composeRule.onNodeWithText("Livraria Paulista").performTouchInput { swipeDown(endY = bottom + 1000f) }
            composeRule.waitForIdle()
            // Two requests to the invoices path mean the first load plus one reload; a count stuck
            // at one means the pull did not reload.
            awaitMain { backend.received.count { it.endsWith("/v2/promotions/42/consumer/invoices") } == 2 }
            await("Livraria Paulista")
            // The status in words, on the card as in the details
            composeRule.onNodeWithText("Aprovada").assertExists()
            // The card is tapped by its amount; the tap queues the details intent, which is read
            // after the scenario closes.
            composeRule.onNodeWithText("R$ 320,00").performClick()
        }
        val intent = shadowOf(appRule.app).nextStartedActivity
        assertEquals(InvoiceDetailsActivity::class.java.name, intent.component?.className)
        // The invoice travels as a Parcelable extra under the invoice key.
        assertEquals("Livraria Paulista", intent.getParcelableExtra<InvoiceModel>("invoice")?.storeName)
        ActivityScenario.launch<InvoiceDetailsActivity>(intent).use {
            await("Livraria Paulista")
            // The analysis line is matched exactly, bullet and timestamp included, so any change
            // to its format fails here.
            composeRule.onNodeWithText("● Análise concluída - 06/12/2026 09:00").assertExists()
            composeRule.onNodeWithText("Aprovada").assertExists()
            composeRule.onNodeWithText("Ver detalhes").performClick()
            // The tax id line is awaited after Ver detalhes is tapped, so it must appear in the
            // expanded details.
            await("CNPJ: 12.345.678/0001-90")
        }
    }
}
