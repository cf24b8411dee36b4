/*
 * Exercises the QR scan screen without a camera by making its CodeScannerView decode a given
 * string. opened() starts the screen through BenefitNavigation and waits for its title. scanned()
 * then finds the scanner in the window and decodes a QR text. Each test then checks the screen
 * started, the dialog shown or the history stored.
 */
package br.com.garrora.customer.features.benefits.receipt.scanreceipt

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.api.BenefitApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.features.benefits.receipt.optionsendreceipt.OptionSendReceiptActivity
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.budiyev.android.codescanner.CodeScannerView
import com.google.zxing.BarcodeFormat
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class ScanReceiptActivityTest {

    @get:Rule
    val appRule = AppRule()

    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * Depth-first search of the view tree for the first CodeScannerView; it returns null when
     * there is none, which the !! in scanned turns into a failure.
     */
    private fun scannerOf(view: View): CodeScannerView? = when (view) {
        is CodeScannerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { scannerOf(view.getChildAt(it)) }
        else -> null
    }

    private fun opened() = ActivityScenario.launch<ScanReceiptActivity>(
        GlobalContext.get().get<BenefitNavigation>().run {
            // The navigation call only records the start on the application's shadow, so the
            // launched intent carries the app's own extras.
            openScanReceiptActivity("FROM_HOME")
            shadowOf(appRule.app).nextStartedActivity
        }
    ).also { awaitMain { composeRule.onAllNodesWithText("Escaneie sua nota").fetchSemanticsNodes().isNotEmpty() } }

    private fun scanned(text: String) = opened().also { scenario ->
        scenario.onActivity { assertTrue(scannerOf(it.window.decorView)!!.decode(text, BarcodeFormat.QR_CODE)) }
    }

    @Test
    fun aScannedReceiptIsSentAndOpensTheSentScreen() {
        scanned("https://www.fazenda.sp.gov.br/nfce/qrcode?p=NOVA").use { scenario ->
            var next: android.content.Intent? = null
            // The sent screen starts only once the send answers, so the shadow's queue is read on
            // each check until an intent appears.
            awaitMain { scenario.onActivity { next = shadowOf(it).nextStartedActivity }; next != null }
            assertEquals("br.com.garrora.customer.features.benefits.receipt.sentreceipt.SentReceiptActivity", next!!.component?.className)
            assertEquals("FROM_HOME", next!!.getStringExtra("ORIGIN"))
            assertEquals("qr-code", next!!.getStringExtra("SEND_TYPE"))
        }
        // The sent receipt is kept where the history reads it back,
        val history = runBlocking { NetworkConfig.provideApi(appRule.app, BenefitApi::class.java).getBenefitReceiptHistoryPage(null, 1, false) }
        // with the access key the QR address carries, which its detail shows
        val sent = history.data.last().receipts.single()
        // Status and key are compared as one Pair so that a failure reports both; a freshly
        // scanned receipt reads PROCESSING.
        assertEquals("PROCESSING" to "NOVA", sent.status to sent.accessKey)
    }

    @Test
    fun aDuplicatedReceiptShowsItsMessageAndTheOtherWaysOpenFromTheScan() {
        scanned("https://www.fazenda.sp.gov.br/nfce/qrcode?p=DUPLICADA").use { scenario ->
            awaitMain { composeRule.onAllNodesWithText("Esta nota fiscal já foi enviada.").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("Entendi").performClick()
            composeRule.onNodeWithText("Ver outras formas de envio").performClick()
            scenario.onActivity {
                val next = shadowOf(it).nextStartedActivityForResult
                assertEquals(OptionSendReceiptActivity::class.java.name, next.intent.component?.className)
                // The options screen is started for a result with request code 99.
                assertEquals(99, next.requestCode)
            }
        }
    }

    @Test
    fun theReadingHelpOpensFromTheToolbarAndItsButtonClosesIt() {
        opened().use {
            // The toolbar's title row and back icon come first, the help icon third.
            composeRule.onAllNodes(hasClickAction())[2].performClick()
            awaitMain { composeRule.onAllNodesWithText("Dificuldade para ler a nota?").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("Entendi").performClick()
            // Entendi closes the help, so its title must leave the tree.
            awaitMain { composeRule.onAllNodesWithText("Dificuldade para ler a nota?").fetchSemanticsNodes().isEmpty() }
        }
    }
}
