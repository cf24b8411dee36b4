package br.com.garrora.signup.implementation.signup.broadcast

import android.content.Intent

/**
 * Contract for the SMS user-consent flow. A caller registers a launch callback, starts listening,
 * then routes the activity result back to receive the code.
 */
internal interface SmsBroadcastReceiver {
    fun registerReceiver(onStart: (Intent?, Int) -> Unit)
    fun returnSmsCode(requestCode: Int, resultCode: Int, data: Intent?, returnSmsCode: (String) -> Unit)
    fun startSmsListener()
}
