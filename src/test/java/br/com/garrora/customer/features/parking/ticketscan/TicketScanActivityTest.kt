/*
 * Robolectric tests of the ticket scan screen, each launched with the camera permission already
 * granted. Instead of feeding camera frames, the tests call the scanner's decode callback with a
 * fixed QR result, then check what the activity does next. That is either the payment screen it
 * starts, or the state view it shows when the backend, owned by AppRule, has been stopped. The
 * last test only lets simulated time pass, to prove that nothing is started without a user action.
 */
package br.com.garrora.customer.features.parking.ticketscan

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.features.parking.model.TicketDataModel
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class TicketScanActivityTest {

    @get:Rule
    val appRule = AppRule()
    private val app = appRule.app

    @Test
    fun `a scanned ticket opens its payment with the benefit`() {
        // Granted before launch, so the activity already holds the permission when it is created
        // inside ActivityScenario.launch.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The BENEFIT extra is expected to reach the payment screen unchanged, as the assertion on
        // "7" below checks.
        val intent = Intent(app, TicketScanActivity::class.java).putExtra("BENEFIT", "7")
        ActivityScenario.launch<TicketScanActivity>(intent).use { scenario ->
            scenario.onActivity {
                // Calls the decode callback directly with a twelve-digit QR text; the `!!` fails
                // the test if the scanner has no callback set.
                it.codeScanner.decodeCallback!!.onDecoded(Result("123456789012", null, null, BarcodeFormat.QR_CODE))
            }
            var opened: Intent? = null
            // nextStartedActivity hands back and removes each started intent, so the first
            // non-null one is kept in `opened` before the wait ends.
            awaitMain { opened = shadowOf(app).nextStartedActivity; opened != null }
            assertEquals(
                "br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentActivity",
                opened!!.component!!.className
            )
            // The scanned text travels to the payment screen inside a TicketDataModel parcelable
            // under "TICKET".
            assertEquals("123456789012", opened!!.getParcelableExtra<TicketDataModel>("TICKET")!!.ticket)
            assertEquals("7", opened!!.getStringExtra("BENEFIT"))
        }
    }

    @Test
    fun `the scan screen's state view shows only when an answer fails, with that answer's message`() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ActivityScenario.launch<TicketScanActivity>(Intent(app, TicketScanActivity::class.java)).use { scenario ->
            scenario.onActivity {
                // Before any scan, the state view is hidden and the manual-entry button carries
                // its label.
                assertFalse(it.findViewById<View>(R.id.ticketScanState).isShown)
                assertEquals("Digitar código", it.findViewById<Button>(R.id.ticketScanButtonTypeInCode).text.toString())
            }
            // With the backend stopped, the request made after the scan fails, which must bring up
            // the no-connection state.
            appRule.backend.stop()
            scenario.onActivity { it.codeScanner.decodeCallback!!.onDecoded(Result("123456789012", null, null, BarcodeFormat.QR_CODE)) }
            // The view is read inside onActivity, so each check runs against the activity on the
            // main thread.
            awaitMain { var shown = false; scenario.onActivity { shown = it.findViewById<View>(R.id.stateViewTitle).isShown }; shown }
            scenario.onActivity {
                assertEquals(app.getString(R.string.state_no_connection_title), it.findViewById<TextView>(R.id.stateViewTitle).text.toString())
                // Once the failure is shown, the loading indicator must be gone.
                assertFalse(it.findViewById<View>(R.id.stateViewLoading).isShown)
            }
        }
    }

    @Test
    fun `the manual entry opens only on a tap, not by itself while the user aims the camera`() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ActivityScenario.launch<TicketScanActivity>(Intent(app, TicketScanActivity::class.java)).use {
            // Runs the main looper through nine seconds of simulated time, so any delayed posts
            // fire, yet no activity may have been started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
            assertNull(shadowOf(app).nextStartedActivity)
        }
    }
}
