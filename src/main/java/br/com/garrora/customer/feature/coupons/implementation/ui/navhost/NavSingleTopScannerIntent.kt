/*
 * Puts the screen name and scanner flag into an intent and sets it to start the activity in a new
 * task.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.navhost

import android.content.Intent

class NavSingleTopScannerIntent(
    private val screen: String,
    private val sendToScanner: Boolean
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.run {
            putExtra("sendToScanner", sendToScanner)
            putExtra("screen", screen)
            // This overwrites any earlier flags, leaving only FLAG_ACTIVITY_NEW_TASK.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

}
