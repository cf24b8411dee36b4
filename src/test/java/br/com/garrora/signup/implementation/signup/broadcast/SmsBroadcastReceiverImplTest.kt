/*
 * Tests SmsBroadcastReceiverImpl on the plain Robolectric application. Registering hands it a
 * launcher callback, and an SMS_RETRIEVED broadcast with a success status makes it launch the
 * consent intent under PIN_REQUEST_CODE. The consent activity's reply is then turned into the
 * code's digits by returnSmsCode. Broadcasts are delivered by calling onReceive directly.
 */
package br.com.garrora.signup.implementation.signup.broadcast

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SmsBroadcastReceiverImplTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Builds the broadcast the SMS Retriever API sends, with the status and the consent intent in
     * its extras; consent may be null, as in the timeout case.
     */
    private fun retrieved(status: Int, consent: Intent?) = Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(
        Bundle().apply {
            putParcelable(SmsRetriever.EXTRA_STATUS, Status(status))
            putParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, consent)
        }
    )

    @Test
    fun `a retrieved SMS starts its consent screen, and the consent reply gives the code's digits`() {
        val receiver: SmsBroadcastReceiver = SmsBroadcastReceiverImpl(app)
        val started = mutableListOf<Pair<Intent?, Int>>()
        // The callback only records what the receiver asks to launch and with which request code.
        receiver.registerReceiver { intent, requestCode -> started += intent to requestCode }
        // Identity check that the receiver was registered on the application.
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver === receiver })

        (receiver as SmsBroadcastReceiverImpl).onReceive(app, retrieved(CommonStatusCodes.SUCCESS, Intent("consent")))
        // A timeout without consent must launch nothing, so the list keeps its single entry.
        receiver.onReceive(app, retrieved(CommonStatusCodes.TIMEOUT, null))
        assertEquals(1, started.size)
        assertEquals("consent", started[0].first!!.action)
        assertEquals(SmsBroadcastReceiverImpl.PIN_REQUEST_CODE, started[0].second)

        // From "12-34-56" the digits are kept in order and the dashes dropped, giving "123456".
        val reply = Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Mooca Plaza: seu código é 12-34-56")
        var code: String? = null
        // The matching request code with RESULT_OK and a reply is the case that reaches the
        // callback.
        receiver.returnSmsCode(SmsBroadcastReceiverImpl.PIN_REQUEST_CODE, Activity.RESULT_OK, reply) { code = it }
        assertEquals("123456", code)
    }

    @Test
    fun `a declined consent or another request gives no code`() {
        val receiver = SmsBroadcastReceiverImpl(app)
        val reply = Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "código 4321")
        var code: String? = null
        // Each call breaks one condition: a cancelled result, a different request code, then no
        // reply data.
        receiver.returnSmsCode(SmsBroadcastReceiverImpl.PIN_REQUEST_CODE, Activity.RESULT_CANCELED, reply) { code = it }
        receiver.returnSmsCode(SmsBroadcastReceiverImpl.PIN_REQUEST_CODE + 1, Activity.RESULT_OK, reply) { code = it }
        receiver.returnSmsCode(SmsBroadcastReceiverImpl.PIN_REQUEST_CODE, Activity.RESULT_OK, null) { code = it }
        // The callback never received a value.
        assertNull(code)
    }
}
