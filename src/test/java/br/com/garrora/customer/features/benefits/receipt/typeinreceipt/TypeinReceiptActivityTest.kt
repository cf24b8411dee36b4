/*
 * Drives the older view-based type-in screen, whose key comes from the clipboard rather than from
 * typing. sent() sets the clip, launches the screen with a FROM_HOME origin, waits for the enabled
 * send button to show and clicks it before running the test's block. visible and shownDialog read
 * views inside onActivity. shownDialog keeps reading until the first DialogFragment has a view, so
 * the tests can inspect a built dialog.
 */
package br.com.garrora.customer.features.benefits.receipt.typeinreceipt

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.api.BenefitApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui.SentReceiptExceptionActivity
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class TypeinReceiptActivityTest {

    @get:Rule
    val appRule = AppRule()

    // The option screen opens the old design by class name with the origin; a 44-digit key on the clipboard is
    // pasted a second after the screen shows, then sent.
    private fun sent(key: String, block: (ActivityScenario<TypeinReceiptActivity>) -> Unit) {
        val clipboard = appRule.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Set before launch, so the clip is already there when the screen reads the clipboard.
        clipboard.setPrimaryClip(ClipData.newPlainText("chave", key))
        val intent = Intent().setClassName(appRule.app, "br.com.garrora.customer.features.benefits.receipt.typeinreceipt.TypeinReceiptActivity")
            .putExtra("ORIGIN", "FROM_HOME")
        ActivityScenario.launch<TypeinReceiptActivity>(intent).use { scenario ->
            awaitMain { visible(scenario, R.id.typeinReceiptSendButtonEnable) }
            scenario.onActivity { it.findViewById<AppCompatButton>(R.id.typeinReceiptSendButtonEnable).performClick() }
            block(scenario)
        }
    }

    private fun visible(scenario: ActivityScenario<TypeinReceiptActivity>, id: Int): Boolean {
        var shown = false
        // onActivity returns the scenario, so the visibility is carried out in a captured var; a
        // missing id would throw rather than return false.
        scenario.onActivity { shown = it.findViewById<View>(id).visibility == View.VISIBLE }
        return shown
    }

    /** The dialog the screen shows, once its view is made. */
    private fun shownDialog(scenario: ActivityScenario<TypeinReceiptActivity>): DialogFragment {
        var dialog: DialogFragment? = null
        awaitMain {
            scenario.onActivity { dialog = it.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull() }
            // A dialog fragment can be added before its view is created; waiting for the view
            // keeps requireView in the tests from throwing.
            dialog?.view != null
        }
        return dialog!!
    }

    @Test
    fun aPastedKeyIsSentAndClosesTheScreen() = sent("35261112345678000190650010000099991000099999") { scenario ->
        awaitMain { var finishing = false; scenario.onActivity { finishing = it.isFinishing }; finishing }
        scenario.onActivity { assertEquals(Activity.RESULT_OK, shadowOf(it).resultCode) }
        val history = runBlocking { NetworkConfig.provideApi(appRule.app, BenefitApi::class.java).getBenefitReceiptHistoryPage(null, 1, false) }
        assertEquals("35261112345678000190650010000099991000099999", history.data.last().receipts.single().accessKey)
    }

    @Test
    fun aDuplicatedKeyShowsItsDialogAndItsButtonBringsTheSendBack() = sent("35261200000000000000650010000000091000000409") { scenario ->
        val dialog = shownDialog(scenario)
        assertEquals("Nota fiscal duplicada", dialog.requireView().findViewById<TextView>(R.id.textGarroRaTitle).text.toString())
        // While the duplicate dialog shows, the send button is not visible.
        assertEquals(false, visible(scenario, R.id.typeinReceiptSendButtonEnable))
        // The refused key doesn't join the history.
        assertEquals(false, appRule.backend.get("/garrora-api-customer/v4/benefit/receiptHistory")!!.contains("91000000409"))
        // The dialog's filled button makes the send button visible again, so the key can be sent
        // anew.
        dialog.requireView().findViewById<View>(R.id.buttonGarroRaFilled).performClick()
        awaitMain { visible(scenario, R.id.typeinReceiptSendButtonEnable) }
    }

    @Test
    fun theHelpDialogSetClosableShowsItsCloseButton() {
        ActivityScenario.launch<TypeinReceiptActivity>(Intent(appRule.app, TypeinReceiptActivity::class.java)).use { scenario ->
            scenario.onActivity { shadowOf(it).clickMenuItem(R.id.action_receipt_help) }
            // The help dialog is the closable one, so its close button is visible.
            assertEquals(View.VISIBLE, shownDialog(scenario).requireView().findViewById<View>(R.id.buttonClose).visibility)
        }
    }

    @Test
    fun anUnreadableKeyOpensTheExceptionScreenWhoseReturnClosesThisOne() = sent("35261200000000000000650010000000091000000422") { scenario ->
        var next: Intent? = null
        // peek leaves the intent queued, which receiveResult below needs in order to match it to
        // the pending request.
        awaitMain { scenario.onActivity { next = shadowOf(it).peekNextStartedActivity() }; next != null }
        assertEquals(SentReceiptExceptionActivity::class.java.name, next!!.component?.className)
        assertEquals("35261200000000000000650010000000091000000422", next!!.getStringExtra("ACCESS_KEY"))
        scenario.onActivity {
            // Even a cancelled return from the exception screen finishes this one with RESULT_OK.
            shadowOf(it).receiveResult(next, Activity.RESULT_CANCELED, null)
            assertEquals(true, it.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(it).resultCode)
        }
    }
}
