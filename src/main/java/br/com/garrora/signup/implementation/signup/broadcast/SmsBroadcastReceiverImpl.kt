/*
 * Runs the SMS User Consent flow. registerReceiver stores the launch callback and registers this
 * receiver for SMS_RETRIEVED_ACTION, and startSmsListener asks the SmsRetriever client to begin
 * waiting. On a successful broadcast, onReceive hands the consent intent to onStart with
 * PIN_REQUEST_CODE. The caller must then pass the activity result to returnSmsCode, which delivers
 * only the digits of the message.
 */
package br.com.garrora.signup.implementation.signup.broadcast

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import timber.log.Timber

internal class SmsBroadcastReceiverImpl(val context: Context) : BroadcastReceiver(), SmsBroadcastReceiver {

    /**
     * Both callbacks are lateinit and are set only in registerReceiver. A broadcast that arrives
     * before registration throws UninitializedPropertyAccessException.
     */
    lateinit var onStart: (Intent?, Int) -> Unit
    lateinit var onTimeOut: () -> Unit

    override fun onReceive(context: Context, intent: Intent) {
        when {
            intent.action == SmsRetriever.SMS_RETRIEVED_ACTION -> {
                val extras = intent.extras
                val extraStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                when (extraStatus.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // This is the consent screen the user must accept before the message text
                        // is released. If the extra is absent, null is passed on.
                        val extraCode = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            // If launching the consent screen inside onStart throws
                            // ActivityNotFoundException, it is logged and not rethrown.
                            onStart(extraCode, PIN_REQUEST_CODE)
                        } catch (activityNotFound: ActivityNotFoundException) {
                            Timber.e(activityNotFound)
                        }
                    }
                    // After registerReceiver, this runs the no-op RegisterReceiverCallback, so a
                    // timeout has no visible effect.
                    CommonStatusCodes.TIMEOUT -> {
                        onTimeOut()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun registerReceiver(onStart: (Intent?, Int) -> Unit) {
        this.onStart = onStart
        onTimeOut = RegisterReceiverCallback
        // Only senders holding SmsRetriever.SEND_PERMISSION can deliver this broadcast. The
        // receiver is exported because the broadcast comes from outside the app.
        ContextCompat.registerReceiver(
            context,
            this,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    override fun returnSmsCode(requestCode: Int, resultCode: Int, data: Intent?, returnSmsCode: (String) -> Unit) {
        // All three checks must pass: a result with another request code, a cancelled result or a
        // null intent never reaches the callback.
        if ((requestCode == PIN_REQUEST_CODE) && (resultCode == Activity.RESULT_OK) && data != null) {
            data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)?.let {
                val code: String = it
                    .filter { char -> char.isDigit() }

                returnSmsCode(code)
            }
        }
    }

    override fun startSmsListener() {
        // Get an SmsRetriever client and start listening for the SMS
        SmsRetriever.getClient(context).startSmsUserConsent(null)
    }

    companion object {
        /**
         * This code is passed to onStart for the launch and checked again in returnSmsCode.
         */
        const val PIN_REQUEST_CODE = 3
    }
}
