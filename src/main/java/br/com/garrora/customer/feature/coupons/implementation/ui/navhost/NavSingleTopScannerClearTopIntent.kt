/*
 * Puts the screen name and scanner flag into an intent and makes it bring an existing target
 * activity forward, closing those above it.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.navhost

import android.content.Intent

class NavSingleTopScannerClearTopIntent(
    private val screen: String,
    private val sendToScanner: Boolean
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.run {
            putExtra("sendToScanner", sendToScanner)
            putExtra("screen", screen)
            // Assignment replaces any flags already on the intent instead of adding to them.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
    }

}
