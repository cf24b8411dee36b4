/*
 * Drives the newer Compose type-in screen for three outcomes of a typed key: accepted, unreadable
 * and duplicated. typed() launches it with a FROM_PROMOTIONS origin, checks that the send button
 * starts disabled, types the key, presses send and runs the test's block. All of this happens
 * inside the same use, so the activity closes after the block. nextScreen reads the next
 * started-for-result intent without removing it, so a test can poll for it and then read it again.
 */
package br.com.garrora.customer.features.benefits.receipt.typeinreceipt

import android.content.Intent
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.api.BenefitApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.features.benefits.receipt.sentreceipt.SentReceiptActivity
import br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui.SentReceiptExceptionActivity
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

@RunWith(AndroidJUnit4::class)
class AllosTypeinReceiptActivityTest {

    @get:Rule
    val appRule = AppRule()

    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun typed(key: String, block: (ActivityScenario<AllosTypeinReceiptActivity>) -> Unit) =
        ActivityScenario.launch<AllosTypeinReceiptActivity>(
            Intent(appRule.app, AllosTypeinReceiptActivity::class.java).putExtra("ORIGIN", "FROM_PROMOTIONS")
        ).use { scenario ->
            awaitMain { composeRule.onAllNodesWithText("Chave de acesso").fetchSemanticsNodes().isNotEmpty() }
            // Send stays disabled while the key field is empty.
            composeRule.onNodeWithText("Enviar nota").assertIsNotEnabled()
            composeRule.onNodeWithText("Chave de acesso").performTextInput(key)
            composeRule.onNodeWithText("Enviar nota").performClick()
            block(scenario)
        }

    // The screen's effects run on the compose rule's test dispatcher, which waitForIdle drives.
    private fun nextScreen(scenario: ActivityScenario<AllosTypeinReceiptActivity>): ShadowActivity.IntentForResult? {
        composeRule.waitForIdle()
        var started: ShadowActivity.IntentForResult? = null
        // onActivity returns the scenario, not the block's value, so the result is carried out in
        // a captured var; peek leaves the intent queued, so the second call returns what the
        // polling call saw.
        scenario.onActivity { started = shadowOf(it).peekNextStartedActivityForResult() }
        return started
    }

    @Test
    fun aTypedKeyIsSentAndOpensTheSentScreen() = typed("35261112345678000190650010000099991000099999") { scenario ->
        awaitMain { nextScreen(scenario) != null }
        val sent = nextScreen(scenario)!!
        assertEquals(SentReceiptActivity::class.java.name, sent.intent.component?.className)
        // The sent screen is started for a result with request code 2222.
        assertEquals(2222, sent.requestCode)
        assertEquals("FROM_PROMOTIONS", sent.intent.getStringExtra("ORIGIN"))
        assertEquals("chave-de-acesso", sent.intent.getStringExtra("SEND_TYPE"))
        // Reads the history through the app's own API client; the accepted key must be the only
        // receipt of the last group.
        val history = runBlocking { NetworkConfig.provideApi(appRule.app, BenefitApi::class.java).getBenefitReceiptHistoryPage(null, 1, false) }
        assertEquals("35261112345678000190650010000099991000099999", history.data.last().receipts.single().accessKey)
    }

    @Test
    fun anUnreadableKeyOpensTheExceptionScreenWithTheKey() = typed("35261200000000000000650010000000091000000422") { scenario ->
        awaitMain { nextScreen(scenario) != null }
        val exception = nextScreen(scenario)!!
        assertEquals(SentReceiptExceptionActivity::class.java.name, exception.intent.component?.className)
        // The exception screen gets the typed key under ACCESS_KEY.
        assertEquals("35261200000000000000650010000000091000000422", exception.intent.getStringExtra("ACCESS_KEY"))
    }

    @Test
    fun aDuplicatedKeyShowsItsDialogAndClearsTheKey() = typed("35261200000000000000650010000000091000000409") {
        awaitMain { composeRule.onAllNodesWithText("Nota fiscal duplicada").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("Entendi").performClick()
        // Send is disabled again after the dialog, which shows the key field was emptied.
        composeRule.onNodeWithText("Enviar nota").assertIsNotEnabled()
    }
}
